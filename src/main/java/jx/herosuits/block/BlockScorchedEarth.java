/*
 * A soil block drawn with the base grass texture. The top uses the "_top" icon, the bottom borrows
 * Blocks.field_150346_d's icon, and the sides use "_side". func_149650_a passes metadata 0 to
 * Blocks.field_150346_d's own func_149650_a. func_149635_D and func_149741_i give a ColorizerGrass
 * colour for fixed climate values, while func_149720_d returns one constant for every position.
 */
package jx.herosuits.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import jx.herosuits.HeroSuits;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.IBlockAccess;

public class BlockScorchedEarth extends Block {
    /**
     * Client-side only; it stays null until func_149651_a registers it.
     */
    @SideOnly(Side.CLIENT)
    private IIcon topTexture;

    protected BlockScorchedEarth() {
        super(Material.field_151578_c);
        this.func_149658_d("minecraft:grass");
        func_149647_a(HeroSuits.tabMain);
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Uses the same side mapping as func_149673_e: 1 is the top, 0 borrows
        // Blocks.field_150346_d's icon, and the rest use field_149761_L.
        return side == 1 ? this.topTexture : (side == 0 ? Blocks.field_150346_d.func_149733_h(side) : this.field_149761_L);
    }

    @Override
    public Item func_149650_a(int metadata, Random random, int fortuneLevel) {
        return Blocks.field_150346_d.func_149650_a(0, random, fortuneLevel);
    }
    
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        if (side == 1) {
            return topTexture;
        } else if (side == 0) {
            return Blocks.field_150346_d.func_149733_h(side);
        } else {
            return this.field_149761_L;
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        // Both icon names are func_149641_N's result with "_side" or "_top" appended.
        this.field_149761_L = iconRegister.func_94245_a(this.func_149641_N() + "_side");
        this.topTexture = iconRegister.func_94245_a(this.func_149641_N() + "_top");
    }
    
    @SideOnly(Side.CLIENT)

    public int func_149635_D()
    {
        // These values are fixed, so this colour is the same everywhere and does not depend on
        // position.
        double temperature = 0.1;
        double humidity = 1.0;
        return ColorizerGrass.func_77480_a(temperature, humidity);
    }
    
    @SideOnly(Side.CLIENT)
    public int func_149741_i(int meta)
    {
        return this.func_149635_D();
    }
    
    @SideOnly(Side.CLIENT)
    public int func_149720_d(IBlockAccess world, int x, int y, int z)
    {
        
        // A constant grey, 0x35 in each of the red, green and blue channels, returned regardless
        // of world or coordinates.
        return 0x353535;
    }
}

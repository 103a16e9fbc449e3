/*
 * Creative tab for the mod's general content: the point ore block, the blind bags and nine power
 * rings, shown under the point ore icon with the herosuits.png background. func_78018_a stores the
 * caller's list, then each helper appends to it in call order.
 */
package jx.herosuits;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.herosuits.block.HeroSuitsBlocks;
import jx.herosuits.item.HeroSuitsItems;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class HeroSuitsCreativeTabMain extends CreativeTabs
{
    List list;
    
    public HeroSuitsCreativeTabMain(String label)
    {
        super(label);
        func_78014_h();
        func_78025_a("herosuits.png");
    }

    public ItemStack func_151244_d()
    {
        return new ItemStack(HeroSuitsBlocks.blockPointOre);
    }

    @SideOnly(Side.CLIENT)
    public Item func_78016_d()
    {
        // The icon item is derived from the block stack, which gives the block's item form.
        return func_151244_d().func_77973_b();
    }
    
    public void func_78018_a(List items)
    {
        
        this.list = items;
                
        // addBlock wraps the block in a stack only to get its item form, then lets the block
        // append its own entries.
        addBlock(HeroSuitsBlocks.blockPointOre);
        
        addItem(HeroSuitsItems.itemBlindBag);
        addItem(HeroSuitsItems.itemBlindBagChase);
        
        addItem(HeroSuitsItems.itemPowerRingRed);
        addItem(HeroSuitsItems.itemPowerRingOrange);
        addItem(HeroSuitsItems.itemPowerRingYellow);
        addItem(HeroSuitsItems.itemPowerRingGreen);
        addItem(HeroSuitsItems.itemPowerRingBlue);
        addItem(HeroSuitsItems.itemPowerRingIndigo);
        addItem(HeroSuitsItems.itemPowerRingViolet);
        addItem(HeroSuitsItems.itemPowerRingBlack);
        addItem(HeroSuitsItems.itemPowerRingWhite);
        
    }
    
    private void addItem(Item item)
    {
        item.func_150895_a(item, this, list);
    }
    
    private void addBlock(Block block)
    {
        ItemStack itemstack = new ItemStack(block);
        block.func_149666_a(itemstack.func_77973_b(), this, list);
    }
    
}

/*
 * Creative tab listing the Marvel suits and their weapons under itemLogoMarvel's icon with the
 * marvel.png background. func_78018_a keeps the passed list in a field that the private helpers
 * append to, in call order.
 */
package jx.herosuits;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.herosuits.item.HeroSuitsItems;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class HeroSuitsCreativeTabMarvel extends CreativeTabs
{
    /**
     * Set at the start of each listing, and holds no useful value before the first one.
     */
    List list;
    
    public HeroSuitsCreativeTabMarvel(String label)
    {
        super(label);
        func_78014_h();
        func_78025_a("marvel.png");
    }

    public ItemStack func_151244_d()
    {
        return new ItemStack(HeroSuitsItems.itemLogoMarvel);
    }

    @SideOnly(Side.CLIENT)
    public Item func_78016_d()
    {
        return func_151244_d().func_77973_b();
    }
    
    public void func_78018_a(List items)
    {
        
        this.list = items;
                        
        // Weapons follow their suit: the shield after Captain America, Mjolnir after Thor and the
        // pistol after Black Widow.
        addItem(HeroSuitsItems.itemCaptainAmericaArmor);
        addItem(HeroSuitsItems.itemCaptainAmericaShield);
        addItem(HeroSuitsItems.itemThorFosterArmor);
        addItem(HeroSuitsItems.itemMjolnir);
        addItem(HeroSuitsItems.itemIronManM25Armor);
        addItem(HeroSuitsItems.itemBlackWidowArmor);
        addItem(HeroSuitsItems.itemBlackWidowPistol);
        addItem(HeroSuitsItems.itemSpiderWomanArmor);
        addItem(HeroSuitsItems.itemWolverineArmor);
        addItem(HeroSuitsItems.itemBlackPantherArmor);
        addItem(HeroSuitsItems.itemSpiderManArmor);
        addItem(HeroSuitsItems.itemCaptainMarvelArmor);
        addItem(HeroSuitsItems.itemWaspArmor);
        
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

/*
 * Creative tab that lists the DC suit armors under itemLogoDC's icon with the dc.png background.
 * The listing method stores the target list so the private helpers can append to it.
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

public final class HeroSuitsCreativeTabDC extends CreativeTabs
{
    /**
     * Only meaningful during func_78018_a, which sets it before any addItem call.
     */
    List list;
    
    public HeroSuitsCreativeTabDC(String label)
    {
        super(label);
        func_78014_h();
        func_78025_a("dc.png");
    }

    public ItemStack func_151244_d()
    {
        return new ItemStack(HeroSuitsItems.itemLogoDC);
    }

    @SideOnly(Side.CLIENT)
    public Item func_78016_d()
    {
        return func_151244_d().func_77973_b();
    }
    
    /**
     * Call order is display order. Each item's func_150895_a appends its own stacks, which may be
     * several per item.
     */
    public void func_78018_a(List items)
    {
        
        this.list = items;
        
        addItem(HeroSuitsItems.itemSupermanArmor);
        addItem(HeroSuitsItems.itemBatmanArmor);
        addItem(HeroSuitsItems.itemWonderWomanArmor);
        addItem(HeroSuitsItems.itemGreenLanternArmor);
        addItem(HeroSuitsItems.itemFlashArmor);
        addItem(HeroSuitsItems.itemGreenArrowArmor);
        addItem(HeroSuitsItems.itemBlackCanaryArmor);
        addItem(HeroSuitsItems.itemZatannaArmor);
        addItem(HeroSuitsItems.itemStargirlArmor);
        addItem(HeroSuitsItems.itemVixenArmor);
        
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

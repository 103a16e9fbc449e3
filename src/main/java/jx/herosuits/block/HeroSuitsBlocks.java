/*
 * Holds static references to the blocks. init builds them in addBlocks and then passes some to
 * GameRegistry in registerBlocks, so each field is null until init has run. BlockPointConverter
 * compares its neighbours against blockPointConverter, so that field must be set before any
 * converter reacts to an item.
 */
package jx.herosuits.block;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

public class HeroSuitsBlocks
{
    public static Block blockPointConverter;
    public static Block blockSyntheticWeb;
    public static Block blockSyntheticIce;
    public static Block blockPointOre;
    public static Block blockBlindCrate;
    public static Block blockScorchedEarth;
    
    public static void init()
    {
       // The order matters: registerBlocks reads the fields that addBlocks assigns, so swapping
       // the two calls would register nulls.
       addBlocks();
       registerBlocks();
    }

    public static void addBlocks()
    {
    // Each chained setter is expected to return the block itself, so the field holds the
    // configured instance.
    blockPointConverter = new BlockPointConverter().func_149711_c(5.0F).func_149752_b(10.0F). func_149672_a(Block.field_149777_j);
    blockSyntheticWeb =  new BlockSyntheticWeb().func_149713_g(1).func_149711_c(4.0F);
    blockSyntheticIce = new BlockSyntheticIce().func_149711_c(2.0F).func_149713_g(3).func_149672_a(Block.field_149778_k);
    blockPointOre = new BlockPointOre().func_149711_c(3.0F).func_149752_b(5.0F). func_149672_a(Block.field_149780_i).func_149715_a(1.0F);
    // The very high values passed to func_149711_c and func_149752_b set this crate far above the
    // other blocks here.
    blockBlindCrate =  new BlockBlindCrate().func_149711_c(500.0F).func_149752_b(2000.0F). func_149672_a(Block.field_149780_i).func_149715_a(1.0F);
    blockScorchedEarth =  new BlockScorchedEarth();
    }
    
    public static void registerBlocks()
    {
        GameRegistry.registerBlock(blockSyntheticWeb ,  "syntheticWeb");
        GameRegistry.registerBlock(blockSyntheticIce ,  "syntheticIce");
        GameRegistry.registerBlock(blockPointOre ,  "pointOre");
        GameRegistry.registerBlock(blockScorchedEarth ,  "scorchedEarth");  
    }
}

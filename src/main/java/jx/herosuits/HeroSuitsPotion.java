/*
 * Custom potion effects for suits. accessPotions widens the vanilla potion array by reflection so
 * high IDs fit, and addPotions later builds the nine effects with configured IDs, each taking an
 * icon cell on one shared texture sheet. The vanilla Potion constructor stores each potion at its
 * ID slot, so accessPotions must run first, since the defaults 70 to 78 lie past the vanilla
 * array's length.
 */
package jx.herosuits;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class HeroSuitsPotion extends Potion
{
	public static Potion potionMight, potionDefense, potionBlockStep, potionFlight,
                         potionIntangibility, potionDazed, potionBleed, potionFogOfWar,
                         potionLuck;
        
	private static final ResourceLocation texture = new ResourceLocation("herosuits", "textures/gui/potionIcons.png");
	
	public HeroSuitsPotion(int id, boolean isBadEffect, int color)
	{
	    super(id, isBadEffect, color);
	}
        
        @Override
	@SideOnly(Side.CLIENT)
	public boolean func_76400_d()
	{
		// Binds the mod's sheet so the icon cell is drawn from it instead of the vanilla inventory
		// texture; returning true marks that an icon exists.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		return true;
	}
	
        @Override
	public Potion func_76399_b(int column, int row)
	{
		// Overridden so the chain in addPotions returns this instance and continues with
		// func_76390_b.
		super.func_76399_b(column, row);
		return this;
	}
        
        //Enlarges the potion types array to 256 entries via reflection so custom potion IDs fit.
        public static void accessPotions()
	{
		Potion[] potionTypes = null;

		for (Field f : Potion.class.getDeclaredFields())
		{
			f.setAccessible(true);
			try
			{
				if (f.getName().equals("potionTypes") || f.getName().equals("field_76425_a"))
				{
					Field modfield = Field.class.getDeclaredField("modifiers");
                    modfield.setAccessible(true);
                    // Clears the final flag through Field's own modifiers field so the new array
                    // can be assigned.
                    modfield.setInt(f, f.getModifiers() & ~Modifier.FINAL);
                    
					potionTypes = (Potion[])f.get(null);
					final Potion[] newPotionTypes = new Potion[256];
					// Existing entries keep their indices, and slots past the old length start
					// null.
					System.arraycopy(potionTypes, 0, newPotionTypes, 0, potionTypes.length);
					f.set(null, newPotionTypes);
				}
			}
			catch (Exception e)
			{
				// Failure is only logged. The array then keeps its old size, and potions with
				// larger IDs would fail to construct.
				System.err.println("Severe error, please report this to the mod author. (Potions)");
				System.err.println(e);
			}
		}
	}
        
        public static void addPotions()
        {
            // Icon cells use columns 0-7 of row 0 in this order, then Luck takes column 0 of row
            // 1. Only Dazed, Bleed and Fog of War are flagged as bad effects.
            potionMight = new HeroSuitsPotion(HeroSuits.potionMightId, false, 0).func_76399_b(0, 0).func_76390_b("potion.might");
            potionDefense = new HeroSuitsPotion(HeroSuits.potionDefenseId, false, 0).func_76399_b(1, 0).func_76390_b("potion.defense");
            potionBlockStep = new HeroSuitsPotion(HeroSuits.potionBlockStepId, false, 0).func_76399_b(2, 0).func_76390_b("potion.blockStep");
            potionFlight = new HeroSuitsPotion(HeroSuits.potionFlightId, false, 0).func_76399_b(3, 0).func_76390_b("potion.flight");
            potionIntangibility = new HeroSuitsPotion(HeroSuits.potionIntangibilityId, false, 0).func_76399_b(4, 0).func_76390_b("potion.intangibility");
            potionDazed = new HeroSuitsPotion(HeroSuits.potionDazedId, true, 0).func_76399_b(5, 0).func_76390_b("potion.dazed");
            potionBleed = new HeroSuitsPotion(HeroSuits.potionBleedId, true, 0).func_76399_b(6, 0).func_76390_b("potion.bleed");
            potionFogOfWar = new HeroSuitsPotion(HeroSuits.potionFogOfWarId, true, 0).func_76399_b(7, 0).func_76390_b("potion.fogOfWar");
            
            potionLuck = new HeroSuitsPotion(HeroSuits.potionLuckId, false, 0).func_76399_b(0, 1).func_76390_b("potion.luck");
            
        } 
}

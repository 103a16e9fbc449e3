/*
 * Gives the wearer a size-changing armor whose ability state is kept in the stack's tag under the
 * key constants below, plus shared "Height" and "Width" floats. setTags seeds every counter at its
 * ready value when the stack has no tag. onArmorTick applies effects for the current size band,
 * advances the cooldowns and writes every value back. The ability methods check those same
 * counters, act, and reset them. The size is changed by changeSize and inCaseOfEmergency and is
 * shrunk back by onArmorTick. renderAbilityIcons reads the counters to draw cooldown bars.
 */
package jx.herosuits.item.armor.marvel;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.client.model.ModelBackAccessory;
import jx.herosuits.entity.projectile.EntityWaspSting;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.armor.IBackAccessory;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemWaspArmor extends ItemPointArmor implements IBackAccessory
{
	/**
	 * Source coordinates in marvelIcons of the 16-pixel bar sprite that is drawn for all three
	 * cooldowns.
	 */
	private static final int iconX = 144, iconY = 0;
	/**
	 * The cooldown time for the wasp sting. (stored in ticks)
	 */
	private static final String waspStingCDNBT = "WaspStingCooldown";
	/**
	 * Ready value of the sting counter. The counter climbs one per tick toward it, and waspSting
	 * fires only once the counter has reached it.
	 */
	private static final int waspStingCD = 40;

	/**
	 * The cooldown time for the stingBarrage ability. (stored in ticks)
	 */
	private static final String stingBarrageCDNBT = "StingBarrageCooldown";
	/**
	 * Ready value of the barrage counter, which only climbs while no barrage is running.
	 */
	private static final int stingBarrageCD = 240;
	
	/**
	 * The cooldown for the InCaseOfEmergency ability. (stored in ticks)
	 */
	private static final String inCaseOfEmergencyCDNBT = "InCaseOfEmergencyCooldown";
	/**
	 * Ready value of the emergency counter. The same counter also times the giant form:
	 * onArmorTick shrinks the wearer once it passes 300.
	 */
	private static final int inCaseOfEmergencyCD = 3600;

	/**
	 * The number of stings currently stored.
	 */
	private static final String stingsNBT = "Stings";
	/**
	 * Stings refilled per cooldown cycle; they can be fired back to back until they run out.
	 */
	private static final int stings = 4;

	/**
	 * The number of ticks the current sting barrage has run.
	 */
	private static final String stingBarrageNBT = "StingBarrage";
	/**
	 * A barrage fires for this many ticks. A stored value equal to it means no barrage is running,
	 * so the seeded value starts idle.
	 */
	private static final int stingBarrageDuration = 55;
	
	public ItemWaspArmor(String name, int id, boolean special)
	{
		super(name, id, special);
		this.func_77655_b(name);
		this.func_77637_a(HeroSuits.tabMarvel);
		this.func_111206_d("HeroSuits:" + name);
	}
	
	@Override
	public String getArmorInfo() {
		return "Hello there. This feature is not finished.";
	}

	@Override
	public String getArmorIndex() {
		return "wasp";
	}
	
	/**
	 * Gets the model to render with the player
	 */
	@Override
	public ModelBackAccessory getModel(EntityLivingBase player)
	{
		// The back model is returned only at a shrunk height of 0.4 or less, such as 0.2 or 0.1.
		// At sizes 1 and 8 the null result means no back model is drawn.
		ItemStack chest = player.func_71124_b(3);
		if (chest != null && chest.func_77973_b() instanceof ItemWaspArmor && chest.func_77942_o())
		{
			float height = chest.func_77978_p().func_74760_g("Height");
			if (height <= 0.4F)
			{
				return HeroSuits.proxy.getModelOther(1);
			}
		}
		return null;
	}

	@Override
	public ResourceLocation getModelTexture(ItemStack itemstack) {
		return new ResourceLocation("herosuits", "armor/wings/" + this.field_77774_bZ + "Wings" + ".png");
	}

	/**
	 * This method is called when rendering ability icons. Draws the cooldown bars and the
	 * number of stored stings.
	 */
	@Override
	@SideOnly(Side.CLIENT)
    public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY)
	{
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemWaspArmor && chest.func_77942_o())
		{
			int waspStingCooldown = chest.func_77978_p().func_74762_e(waspStingCDNBT);
			int stingBarrageCooldown = chest.func_77978_p().func_74762_e(stingBarrageCDNBT);
			int inCaseOfEmergencyCooldown = chest.func_77978_p().func_74762_e(inCaseOfEmergencyCDNBT);
			// Bar width is the cooldown fraction times 16 pixels, so 20 of 40 gives 8 and a full
			// bar means ready. The float cast keeps the division from truncating to 0.
			int waspSting = (int) ((waspStingCooldown / (float)waspStingCD) * 16);
			int stingBarrage = (int) ((stingBarrageCooldown / (float)stingBarrageCD) * 16);
			int inCaseOfEmergency = (int) ((inCaseOfEmergencyCooldown / (float)inCaseOfEmergencyCD) * 16);
			Minecraft mc = gui.minecraft;
			mc.func_110434_K().func_110577_a(marvelIcons);
			// Bars sit 60, 40 and 20 pixels above posY for sting, barrage and emergency, with the
			// sting count printed beside the top bar.
			gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, waspSting, 16);
			gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, stingBarrage, 16);
			gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, inCaseOfEmergency, 16);
			int numStings = chest.func_77978_p().func_74762_e(stingsNBT);
			mc.field_71466_p.func_78261_a("" + numStings, posX + 15, posY - 62, 0x23FF00);
		}
	}

	/**
	 * Sets the starting tags if the stack has none.
	 */
	@Override
	public void setTags(ItemStack itemstack, World world)
	{
		// Runs only on a stack with no tag, so saved progress is never reset. All counters start
		// full, so every ability is usable at once and no barrage is running.
		if(!itemstack.func_77942_o())
		{
			super.setTags(itemstack, world);
			itemstack.func_77978_p().func_74768_a(waspStingCDNBT, waspStingCD);
			itemstack.func_77978_p().func_74768_a(stingBarrageCDNBT, stingBarrageCD);
			itemstack.func_77978_p().func_74768_a(inCaseOfEmergencyCDNBT, inCaseOfEmergencyCD);
			itemstack.func_77978_p().func_74768_a(stingsNBT, stings);
			itemstack.func_77978_p().func_74768_a(stingBarrageNBT, stingBarrageDuration);
		}
	}
	
	/**
	 * Called when the item is in the inventory. Basically called all the time.
	 */
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isHeld)
	{
		super.func_77663_a(itemstack, world, entity, slot, isHeld);
		// Ensures stacks that are merely carried also have the keys that the ability methods read.
		this.setTags(itemstack, world);
	}
	
	/**
	 * Applies the effects of the current size and advances the ability timers.
	 */
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		super.onArmorTick(world, player, itemstack);
		// Seeds the tag before the reads below, so they find the keys.
		this.setTags(itemstack, world);
		ItemStack chest = player.func_82169_q(2);
		int waspStingCD = itemstack.func_77978_p().func_74762_e(ItemWaspArmor.waspStingCDNBT);
		int stingBarrageCD = itemstack.func_77978_p().func_74762_e(ItemWaspArmor.stingBarrageCDNBT);
		int inCaseCD = itemstack.func_77978_p().func_74762_e(ItemWaspArmor.inCaseOfEmergencyCDNBT);
		int stings = itemstack.func_77978_p().func_74762_e(ItemWaspArmor.stingsNBT);
		int stingBarrage = itemstack.func_77978_p().func_74762_e(ItemWaspArmor.stingBarrageNBT);
		// Height holds the wearer's size, and it is always written together with an equal Width.
		float size = itemstack.func_77978_p().func_74760_g("Height");
		
		if (chest != null)
		{
			if(chest.func_77973_b() instanceof ItemWaspArmor)
			{
				// Three bands: below 0.4 is shrunk, 8 or more is giant, anything else is normal.
				// Each effect lasts 10 ticks and is renewed every tick, so it persists only while
				// the suit is worn.
				if (size < 0.4F)
				{
					player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 3, true));
					player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDefense.field_76415_H, 10, 64, true));
					player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionFlight.field_76415_H, 10, 0, true));
					player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionLuck.field_76415_H, 10, 3, true));
					if (player.field_71075_bZ.field_75100_b)
					{
						player.field_70143_R = 0.0F;
					}
				}
				else if (size >= 8)
				{
					player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 5, true));
					player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDefense.field_76415_H, 10, 69, true));
					// The box is the wearer's bounding box grown by 2 on X and Z. The
					// squared-distance test below then keeps targets within about 3.46 blocks
					// (sqrt 12) and skips the wearer.
					AxisAlignedBB searchBox = player.field_70121_D.func_72314_b(2D, 0.0D, 2D);
					@SuppressWarnings("unchecked")
					List<EntityLivingBase> inRange = (List<EntityLivingBase>)world.func_72872_a(EntityLivingBase.class, searchBox);
					if (inRange != null && !inRange.isEmpty())
					{
						Iterator<EntityLivingBase> it;
						EntityLivingBase e;
						for (it = inRange.iterator(); it.hasNext(); )
						{
							e = it.next();
							double distanceSq = player.func_70068_e(e);
							if (distanceSq < 12 && e != player)
							{
								// A giant deals 12 damage, credited to the wearer, to every nearby
								// target on every tick it stays in range.
								e.func_70097_a(DamageSource.func_76365_a(player), 12.0F);
								double XDif = e.field_70165_t - player.field_70165_t;
								double ZDif = e.field_70161_v - player.field_70161_v;
								// When a target sits almost exactly on the wearer (squared
								// horizontal offset under 0.0001), a random direction with
								// components in (-0.5, 0.5) is drawn instead. This keeps the
								// knockback vector from being zero.
								while(XDif * XDif + ZDif * ZDif < 0.0001)
								{
									XDif = (Math.random() - Math.random()) * 0.5;
									ZDif = (Math.random() - Math.random()) * 0.5;
								}
								e.func_70653_a(e, 0.0f, -XDif, -ZDif);
							}
						}
					}
					// inCaseOfEmergency zeroes the counter on growth, so the giant form ends on
					// the first tick that reads 301, roughly 300 ticks later, returning the wearer
					// to size 1.
					if (inCaseCD > 300)
					{
						size = 1.0F;
						player.field_70170_p.func_72956_a(player, "herosuits:shrink", 1.0F, 1.0F);
					}
				}
				else
				{
					player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 0, true));
					player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDefense.field_76415_H, 10, 49, true));
				}
				// Applied in every size band.
				player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBlockStep.field_76415_H, 10, 0, true));
				// Counters advance only when field_72995_K is false, which is the same check
				// waspSting makes before spawning a sting. Other ticks just write back the values
				// they read.
				if(!world.field_72995_K)
				{	
					if (waspStingCD < ItemWaspArmor.waspStingCD)
					{
						waspStingCD++;
					}
					// This refill fires on the tick the counter reaches 39, one tick before it is
					// ready. For example, after the last sting the counter goes from 0 up to 39,
					// the stings return to 4, and on the next tick it reaches 40 and firing is
					// allowed.
					if (waspStingCD == ItemWaspArmor.waspStingCD - 1)
					{
						stings = ItemWaspArmor.stings;
					}
					// While a barrage is running, one weak sting is fired per tick, so a full
					// barrage spawns 55.
					if (stingBarrage < stingBarrageDuration)
					{
						this.stingBarrage(player);
						stingBarrage++;
					}
					// The cooldown is held until the barrage finishes. A trigger therefore costs
					// 55 firing ticks plus 240 recovery ticks, 295 in all, before the next one.
					if (stingBarrageCD < ItemWaspArmor.stingBarrageCD && stingBarrage >= stingBarrageDuration)
					{
						stingBarrageCD++;
					}
					if (inCaseCD < inCaseOfEmergencyCD)
					{
						inCaseCD++;
					}
				}
				// The writes happen even when nothing changed, which also saves a size reset by
				// the giant timeout above.
				itemstack.func_77978_p().func_74768_a(ItemWaspArmor.waspStingCDNBT, waspStingCD);
				itemstack.func_77978_p().func_74768_a(ItemWaspArmor.stingBarrageCDNBT, stingBarrageCD);
				itemstack.func_77978_p().func_74768_a(ItemWaspArmor.inCaseOfEmergencyCDNBT, inCaseCD);
				itemstack.func_77978_p().func_74768_a(ItemWaspArmor.stingsNBT, stings);
				itemstack.func_77978_p().func_74768_a(ItemWaspArmor.stingBarrageNBT, stingBarrage);
				itemstack.func_77978_p().func_74776_a("Height", size);
				itemstack.func_77978_p().func_74776_a("Width", size);
			}
		}
	}

	@Override
	public void getAttackEffects(EntityPlayer player, ItemStack heldItem,
			EntityLivingBase enemy) {
	}

	@Override
	public void rightClickBlock(EntityPlayer player, int side, ItemStack held) {
	}

	/**
	 * Abilities one, two and three and the utility ability map to the sting, the barrage, the
	 * emergency growth and the size cycle.
	 */
	@Override
	public void abilityOne(EntityPlayer player)
	{
		waspSting(player);
	}

	@Override
	public void abilityTwo(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		// The barrage starts only when it is both recharged and idle. Zeroing both counters is all
		// it does here, and onArmorTick then fires the stings and later recharges.
		if (chest.func_77942_o())
		{
			int stingBarrageCD = chest.func_77978_p().func_74762_e(ItemWaspArmor.stingBarrageCDNBT);
			int stingBarrage = chest.func_77978_p().func_74762_e(ItemWaspArmor.stingBarrageNBT);
			if (stingBarrageCD >= ItemWaspArmor.stingBarrageCD && stingBarrage >= stingBarrageDuration)
			{
				player.field_70170_p.func_72956_a(player, "herosuits:waspStingBarrage", 1.0F, 1.0F);
				stingBarrageCD = 0;
				stingBarrage = 0;
				chest.func_77978_p().func_74768_a(ItemWaspArmor.stingBarrageCDNBT, stingBarrageCD);
				chest.func_77978_p().func_74768_a(ItemWaspArmor.stingBarrageNBT, stingBarrage);
			}
		}
	}

	@Override
	public void abilityThree(EntityPlayer player)
	{
		inCaseOfEmergency(player);
	}

	@Override
	public void utilityAbility(EntityPlayer player)
	{
		changeSize(player);
	}

	/**
	 * The cooldown stays full while stings remain, so firing costs nothing until the last sting.
	 * That last sting zeroes the cooldown, and the refill then arrives 39 ticks later.
	 */
	public void waspSting(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemWaspArmor && chest.func_77942_o())
		{
			int waspStingCD = chest.func_77978_p().func_74762_e(ItemWaspArmor.waspStingCDNBT);
			int stings = chest.func_77978_p().func_74762_e(ItemWaspArmor.stingsNBT);
			if (waspStingCD >= ItemWaspArmor.waspStingCD && stings > 0)
			{
				if(!player.field_70170_p.field_72995_K)
				{
					player.field_70170_p.func_72956_a(player, "herosuits:waspSting", 1.0F, 1.0F);
					// Built with 4.0F as the third argument, against 1.0F for barrage stings.
					EntityWaspSting waspSting = new EntityWaspSting(player.field_70170_p, player, 4.0F);
					player.field_70170_p.func_72838_d(waspSting);
				}
				// The swing and the sting count update run outside the spawn check, so both happen
				// whenever the ability passes its cooldown test.
				this.swingFist(player);
				stings--;
				if (stings <= 0)
				{
					waspStingCD = 0;
				}
				chest.func_77978_p().func_74768_a(ItemWaspArmor.waspStingCDNBT, waspStingCD);
				chest.func_77978_p().func_74768_a(ItemWaspArmor.stingsNBT, stings);
			}
		}
	}
	
	public void stingBarrage(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemWaspArmor && chest.func_77942_o())
		{
			// No cooldown check is made here, because the barrage window in onArmorTick decides
			// when this runs.
			EntityWaspSting waspSting = new EntityWaspSting(player.field_70170_p, player, 1.0F);
			player.field_70170_p.func_72838_d(waspSting);
			this.swingFist(player);
		}
	}
	
	public void inCaseOfEmergency(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemWaspArmor && chest.func_77942_o())
		{
			int inCaseCD = chest.func_77978_p().func_74762_e(ItemWaspArmor.inCaseOfEmergencyCDNBT);
			float size = chest.func_77978_p().func_74760_g("Height");
			// When the cooldown is not full, the stored values are written back unchanged.
			if (inCaseCD >= ItemWaspArmor.inCaseOfEmergencyCD)
			{
				player.field_70170_p.func_72956_a(player, "herosuits:grow", 1.0F, 1.0F);
				size = 8.0F;
				inCaseCD = 0;
			}
			chest.func_77978_p().func_74768_a(inCaseOfEmergencyCDNBT, inCaseCD);
			chest.func_77978_p().func_74776_a("Height", size);
			chest.func_77978_p().func_74776_a("Width", size);
		}
	}
	
	public void changeSize(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemWaspArmor && chest.func_77942_o())
		{
			float size = chest.func_77978_p().func_74760_g("Height");
			// The cycle runs 1.0 to 0.2, then 0.2 while sneaking to 0.1, and any other size (0.2
			// not sneaking, 0.1 or 8.0) back to 1.0. The exact float comparisons depend on sizes
			// being stored as these same literals.
			if (size == 1.0F)
			{
				player.field_70170_p.func_72956_a(player, "herosuits:shrink", 1.0F, 1.0F);
				size = 0.2F;
				chest.func_77978_p().func_74776_a("Height", size);
				chest.func_77978_p().func_74776_a("Width", size);
				// Returns early because the new size has already been written.
				return;
				
			}
			else if (player.func_70093_af() && size == 0.2F)
			{
				player.field_70170_p.func_72956_a(player, "herosuits:shrink", 0.5F, 1.0F);
				size = 0.1F;
			}
			else
			{
				player.field_70170_p.func_72956_a(player, "herosuits:grow", 1.0F, 1.0F);
				size = 1.0F;
			}
			chest.func_77978_p().func_74776_a("Height", size);
			chest.func_77978_p().func_74776_a("Width", size);
		}
	}
	
	/**
	 * Adds the hover text information.
	 */
	@Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
	{
		super.func_77624_a(itemstack, player, list, advanced);
		if (itemstack.func_77942_o())
		{
			int suit = itemstack.func_77978_p().func_74762_e("Suit");
		}
	}
}

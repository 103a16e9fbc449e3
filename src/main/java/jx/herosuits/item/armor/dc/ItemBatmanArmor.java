/*
 * Runs a suit whose chest stack keeps its state in NBT: three cooldown counters, the selected
 * gadget and a dodge-mode flag. setTags fills an untagged stack, and onArmorTick raises each
 * counter by one per server tick up to its cap and renews short potion effects while a Batman
 * chest piece is worn. The ability keys call batarang, grapple and useGadget, each of which acts
 * only with a full counter and then sets it to 0. The utility key steps the gadget or flips dodge
 * mode, and the HUD draws each counter as a partly filled icon.
 */
package jx.herosuits.item.armor.dc;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsAchievements;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.client.model.accessory.ModelCape;
import jx.herosuits.entity.EntityBatmanBat;
import jx.herosuits.entity.projectile.EntityBatarang;
import jx.herosuits.entity.projectile.EntityFreezeGrenade;
import jx.herosuits.entity.projectile.EntityGrapple;
import jx.herosuits.entity.projectile.EntitySmokePellet;
import jx.herosuits.entity.projectile.EntitySonicEmitter;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.armor.ICapeArmor;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Batman: thrown batarangs, a grapple and a belt of gadgets, with no powers of his own. The chest
 * stack carries the cooldowns, the selected "Gadget" (9 is the kryptonite, which weakens nearby
 * Kryptonians and shows as a ring) and "AutoDodge", the dodge mode in which he dodges every attack
 * but cannot strike.
 */
public class ItemBatmanArmor extends ItemPointArmor implements ICapeArmor
{
	/**
	 * Overlay textures, shown while renderRing and renderRebreather return true.
	 */
	public static final ResourceLocation kryptoniteRing = new ResourceLocation("herosuits", "armor/other/kryptoniteRing.png");
	public static final ResourceLocation rebreather = new ResourceLocation("herosuits", "armor/other/rebreather.png");

	/**
	 * Where the bar icon sits in the dcIcons sheet.
	 */
	private static final int iconX = 16;
	private static final int iconY = 0;

	/**
	 * Each counter counts up in ticks and is ready at its cap: the batarang every 20 ticks, the
	 * grapple every 40, a gadget every 200.
	 */
	private static final String batarangCDNBT = "BatarangCooldown";
	private static final int batarangCD = 20;
	private static final String grappleCDNBT = "GrappleCooldown";
	private static final int grappleCD = 40;
	private static final String gadgetCDNBT = "GadgetCooldown";
	private static final int gadgetCD = 200;

	private static final String gadgetNBT = "Gadget";
	private static final String autoDodgeNBT = "AutoDodge";

	/**
	 * The gadgets in the order the utility key steps through them: smoke pellet, freeze grenade,
	 * sonic emitter, bats and kryptonite.
	 */
	public static final int SMOKE_PELLET = 0;
	public static final int FREEZE_GRENADE = 1;
	public static final int SONIC_EMITTER = 2;
	public static final int BATS = 3;
	public static final int KRYPTONITE = 9;
	/**
	 * Cycle order for nextGadget; KRYPTONITE has the value 9 but sits at index 4, so index and
	 * value are not the same.
	 */
	private static final int[] gadgets = { SMOKE_PELLET, FREEZE_GRENADE, SONIC_EMITTER, BATS, KRYPTONITE };

	public ItemBatmanArmor(String unlocalizedName, int id, boolean isSpecial)
	{
		super(unlocalizedName, id, isSpecial);
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(HeroSuits.tabDC);
		this.func_111206_d("HeroSuits:" + unlocalizedName);
	}

	@Override
	public String getArmorInfo()
	{
		return "Hello there. This feature is not finished.";
	}

	@Override
	public String getArmorIndex()
	{
		return "batman";
	}

	@Override
	public boolean hasItemCounter(ItemStack itemstack)
	{
		return true;
	}

	/**
	 * The cape hangs closed (cape 1), and opens (cape 2) in dodge mode.
	 */
	@Override
	public ModelCape getCapeModel(ItemStack itemstack)
	{
		// A stack with no tags reads as closed.
		boolean autoDodge = itemstack != null && itemstack.func_77942_o() && itemstack.func_77978_p().func_74767_n(autoDodgeNBT);
		return HeroSuits.proxy.getCapeModel(autoDodge ? 2 : 1);
	}

	@Override
	public ResourceLocation getCapeTexture(ItemStack itemstack)
	{
		return new ResourceLocation("herosuits", "armor/capes/" + this.field_77774_bZ + "Cape" + ".png");
	}

	/**
	 * The kryptonite ring shows while the kryptonite is the selected gadget.
	 */
	public boolean renderRing(EntityPlayer player)
	{
		// Armor slot 2 is read as the chest piece, as in every method here.
		ItemStack chest = player.func_82169_q(2);
		return chest != null && chest.func_77942_o() && chest.func_77978_p().func_74762_e(gadgetNBT) == KRYPTONITE;
	}

	/**
	 * The rebreather shows while the head is under water.
	 */
	public boolean renderRebreather(EntityPlayer player)
	{
		return player.func_70055_a(Material.field_151586_h);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY)
	{
		ItemStack chest = player.func_82169_q(2);

		// Drawn only for a tagged Batman chest piece, since the counters live in its tags.
		if (chest != null && chest.func_77973_b() instanceof ItemBatmanArmor && chest.func_77942_o())
		{
			int batarangCooldown = chest.func_77978_p().func_74762_e(batarangCDNBT);
			int grappleCooldown = chest.func_77978_p().func_74762_e(grappleCDNBT);
			int gadgetCooldown = chest.func_77978_p().func_74762_e(gadgetCDNBT);

			// Each counter becomes a width out of 16: a grapple counter of 30 out of 40 draws 12
			// pixels, and a full counter draws the whole icon.
			int batarang = (int) (((float) batarangCooldown / batarangCD) * 16);
			int grapple = (int) (((float) grappleCooldown / grappleCD) * 16);
			int gadget = (int) (((float) gadgetCooldown / gadgetCD) * 16);

			gui.minecraft.func_110434_K().func_110577_a(dcIcons);
			gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, batarang, 16);
			gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, grapple, 16);
			gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, gadget, 16);

			// The counter shows the selected gadget, green normally and red in dodge mode.
			int selected = chest.func_77978_p().func_74762_e(gadgetNBT);
			boolean autoDodge = chest.func_77978_p().func_74767_n(autoDodgeNBT);
			gui.minecraft.func_110434_K().func_110577_a(utilityIcons);
			// Background icon for the gadget number drawn over it.
			gui.func_73729_b(posX + 3, posY + 3, 16, 0, 16, 16);
			gui.minecraft.field_71466_p.func_78261_a("" + selected, posX + 5, posY + 12, autoDodge ? 0xFF2300 : 0x23FF00);
		}
	}

	@Override
	public void setTags(ItemStack itemstack, World world)
	{
		// Only an untagged stack is filled, so cooldowns start full, the smoke pellet is selected
		// and dodge mode is off.
		if (!itemstack.func_77942_o())
		{
			super.setTags(itemstack, world);
			itemstack.func_77978_p().func_74768_a(batarangCDNBT, batarangCD);
			itemstack.func_77978_p().func_74768_a(grappleCDNBT, grappleCD);
			itemstack.func_77978_p().func_74768_a(gadgetCDNBT, gadgetCD);
			itemstack.func_77978_p().func_74768_a(gadgetNBT, SMOKE_PELLET);
			itemstack.func_77978_p().func_74757_a(autoDodgeNBT, false);
		}
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		super.onArmorTick(world, player, itemstack);
		// The tags are filled before the counters are read from this stack.
		this.setTags(itemstack, world);

		// onArmorTick runs for each worn piece, so every Batman piece keeps its own counters in
		// its own tags, but the abilities and the HUD read only the chest piece.
		ItemStack chest = player.func_82169_q(2);
		int batarangCooldown = itemstack.func_77978_p().func_74762_e(batarangCDNBT);
		int grappleCooldown = itemstack.func_77978_p().func_74762_e(grappleCDNBT);
		int gadgetCooldown = itemstack.func_77978_p().func_74762_e(gadgetCDNBT);

		if (chest != null && chest.func_77973_b() instanceof ItemBatmanArmor)
		{
			player.func_71029_a(HeroSuitsAchievements.achievementBatman);

			// Peak human training: re-applied every tick, so it lapses soon after the suit comes off.
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 4, true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDefense.field_76415_H, 10, 49, true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBlockStep.field_76415_H, 10, 0, true));
			player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 1, true));
			player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 1, true));

			// The rebreather goes on under water.
			if (this.renderRebreather(player))
				player.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, 10, 0, true));

			// Counters rise only on the server; on the client the values read are written back
			// unchanged.
			if (!world.field_72995_K)
			{
				// Each counter grows by one a tick and stops at its cap, so a batarang set to 0 is
				// ready again 20 ticks later.
				if (batarangCooldown < batarangCD)
					batarangCooldown++;
				if (grappleCooldown < grappleCD)
					grappleCooldown++;
				if (gadgetCooldown < gadgetCD)
					gadgetCooldown++;
			}

			itemstack.func_77978_p().func_74768_a(batarangCDNBT, batarangCooldown);
			itemstack.func_77978_p().func_74768_a(grappleCDNBT, grappleCooldown);
			itemstack.func_77978_p().func_74768_a(gadgetCDNBT, gadgetCooldown);
		}
	}

	/**
	 * Batman adds no effects to his attacks and does nothing on a block right-click.
	 */
	@Override
	public void getAttackEffects(EntityPlayer player, ItemStack heldItem, EntityLivingBase target)
	{
	}

	@Override
	public void rightClickBlock(EntityPlayer player, int blockFace, ItemStack held)
	{
	}

	@Override
	public void abilityOne(EntityPlayer player)
	{
		this.batarang(player);
	}

	@Override
	public void abilityTwo(EntityPlayer player)
	{
		this.grapple(player);
	}

	@Override
	public void abilityThree(EntityPlayer player)
	{
		this.useGadget(player);
	}

	/**
	 * Sneaking switches dodge mode on or off; otherwise the next gadget is selected.
	 */
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		if (player.func_70093_af())
			this.toggleAutoDodge(player);
		else
			this.nextGadget(player);
	}

	public void batarang(EntityPlayer player)
	{
		// It fires only on the server with a full counter; otherwise the counter is written back
		// unchanged, so an early press costs nothing and doesn't restart the wait.
		ItemStack chest = player.func_82169_q(2);

		if (chest != null && chest.func_77973_b() instanceof ItemBatmanArmor && chest.func_77942_o())
		{
			int batarangCooldown = chest.func_77978_p().func_74762_e(batarangCDNBT);

			if (batarangCooldown >= batarangCD && !player.field_70170_p.field_72995_K)
			{
				player.field_70170_p.func_72838_d(new EntityBatarang(player.field_70170_p, player, 0));
				// Reuses the shield-throw sound, softer and higher.
				player.field_70170_p.func_72956_a(player, "herosuits:captainAmericaShieldThrow", 0.5F, 1.5F);
				swingFist(player);
				batarangCooldown = 0;
			}

			chest.func_77978_p().func_74768_a(batarangCDNBT, batarangCooldown);
		}
	}

	public void grapple(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);

		if (chest != null && chest.func_77973_b() instanceof ItemBatmanArmor && chest.func_77942_o())
		{
			int grappleCooldown = chest.func_77978_p().func_74762_e(grappleCDNBT);

			// Same rule as the batarang, with a cap of 40.
			if (grappleCooldown >= grappleCD && !player.field_70170_p.field_72995_K)
			{
				player.field_70170_p.func_72838_d(new EntityGrapple(player.field_70170_p, player));
				player.field_70170_p.func_72956_a(player, "herosuits:blackWidowLine", 0.5F, 1.0F);
				swingFist(player);
				grappleCooldown = 0;
			}

			chest.func_77978_p().func_74768_a(grappleCDNBT, grappleCooldown);
		}
	}

	/**
	 * Throws or releases the selected gadget. The kryptonite is only carried, so selecting it
	 * uses no cooldown.
	 */
	public void useGadget(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);

		if (chest != null && chest.func_77973_b() instanceof ItemBatmanArmor && chest.func_77942_o())
		{
			int gadgetCooldown = chest.func_77978_p().func_74762_e(gadgetCDNBT);
			int gadget = chest.func_77978_p().func_74762_e(gadgetNBT);
			World world = player.field_70170_p;

			// A full counter is needed and the kryptonite is left out, so while it is selected the
			// key does nothing and the counter stays full. A gadget value that matches no case
			// spawns nothing, yet still swings and resets the counter.
			if (gadgetCooldown >= gadgetCD && gadget != KRYPTONITE && !world.field_72995_K)
			{
				switch (gadget)
				{
					case SMOKE_PELLET:
						world.func_72838_d(new EntitySmokePellet(world, player));
						break;

					case FREEZE_GRENADE:
						world.func_72838_d(new EntityFreezeGrenade(world, player));
						break;

					case SONIC_EMITTER:
						world.func_72838_d(new EntitySonicEmitter(world, player));
						break;

					case BATS:
						// Five bats circle their owner's position and attack what they touch,
						// for 300 ticks.
						for (int i = 0; i < 5; i++)
						{
							EntityBatmanBat bat = new EntityBatmanBat(world);
							bat.setOwner(player);
							bat.setOwnerPos(player.field_70165_t, player.field_70163_u, player.field_70161_v);
							world.func_72838_d(bat);
						}
						// One takeoff sound for all five bats.
						world.func_72956_a(player, "mob.bat.takeoff", 1.0F, 1.0F);
						break;
				}

				// Every gadget thrown swings the arm and empties the shared gadget counter.
				swingFist(player);
				gadgetCooldown = 0;
			}

			chest.func_77978_p().func_74768_a(gadgetCDNBT, gadgetCooldown);
		}
	}

	public void nextGadget(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);

		if (chest != null && chest.func_77973_b() instanceof ItemBatmanArmor && chest.func_77942_o())
		{
			int gadget = chest.func_77978_p().func_74762_e(gadgetNBT);
			int next = gadgets[0];

			// An unknown value falls back to the first gadget.
			for (int i = 0; i < gadgets.length; i++)
			{
				// Example: BATS at index 3 gives gadgets[4] = KRYPTONITE, and KRYPTONITE at index
				// 4 wraps round to gadgets[0] = SMOKE_PELLET.
				if (gadgets[i] == gadget)
					next = gadgets[(i + 1) % gadgets.length];
			}

			chest.func_77978_p().func_74768_a(gadgetNBT, next);
		}
	}

	public void toggleAutoDodge(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);

		if (chest != null && chest.func_77973_b() instanceof ItemBatmanArmor && chest.func_77942_o())
		{
			// A missing key reads as false, so the first toggle turns dodge mode on.
			boolean autoDodge = chest.func_77978_p().func_74767_n(autoDodgeNBT);
			chest.func_77978_p().func_74757_a(autoDodgeNBT, !autoDodge);
		}
	}
}

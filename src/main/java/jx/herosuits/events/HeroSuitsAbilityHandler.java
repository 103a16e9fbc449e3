/*
 * Forge event handlers that route a player's attacks, right-clicks on blocks and jumps to the item
 * in armor slot 2 when it is an ItemPointArmor or IJumpAction. Sneaking with Left Ctrl held and an
 * empty hand instead moves the tagged chest stack onto a new EntityArmorDisplay standing on the
 * clicked block, and the server spawns it and syncs it to nearby clients.
 */
package jx.herosuits.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;

import jx.herosuits.entity.EntityArmorDisplay;
import jx.herosuits.item.armor.IJumpAction;
import jx.herosuits.item.armor.ItemPointArmor;
import jx.herosuits.item.armor.dc.ItemBatmanArmor;
import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketSyncArmorDisplay;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.lwjgl.input.Keyboard;

public class HeroSuitsAbilityHandler
{
	@SubscribeEvent
	public void attackEffects(AttackEntityEvent event)
	{
		if (event.target instanceof EntityLivingBase)
		{
			EntityPlayer player = event.entityPlayer;
			EntityLivingBase target = (EntityLivingBase) event.target;
			ItemStack chest = player.func_82169_q(2);
			ItemStack held = player.func_71045_bC();

			if (chest != null && chest.func_77973_b() instanceof ItemPointArmor)
			{
				if (chest.func_77942_o())
				{
					boolean autoDodge = chest.func_77978_p().func_74767_n("AutoDodge");

					// With AutoDodge set on a Batman chest, the attack is cancelled and
					// getAttackEffects is never reached.
					if (chest.func_77973_b() instanceof ItemBatmanArmor && autoDodge)
					{
						event.setCanceled(true);

						return;
					}
				}

				((ItemPointArmor) chest.func_77973_b()).getAttackEffects(player, held, target);
			}
		}
	}

	@SubscribeEvent
	public void rightAbility(PlayerInteractEvent event)
	{
		if (event.entityPlayer != null)
		{
			EntityPlayer player = event.entityPlayer;
			ItemStack chest = player.func_82169_q(2);
			ItemStack held = player.func_71045_bC();

			// Only RIGHT_CLICK_BLOCK with an ItemPointArmor in slot 2 reaches the display or
			// rightClickBlock logic.
			if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && chest != null && chest.func_77973_b() instanceof ItemPointArmor)
			{
				// Left Ctrl is read from local key state on the client; the
				// server has no keyboard and reads the chest's LeftCtrl tag, which the client keeps.
				// When sneaking, that key and an empty hand all hold, rightClickBlock is not called,
				// even if no display gets placed.
				boolean ctrlWithEmptyHand = chest.func_77942_o() && ItemPointArmor.clientKey(player.field_70170_p, player, chest, Keyboard.KEY_LCONTROL, ItemPointArmor.leftCtrlNBT, 6) && held == null;

				if (player.func_70093_af() && ctrlWithEmptyHand)
				{
					World world = event.world;
					int x = event.x;
					int y = event.y;
					int z = event.z;
					// The box spans the clicked block's column from y to y+3; any entity inside it
					// blocks placement.
					List<Entity> list = world.func_72839_b(null, AxisAlignedBB.func_72330_a(x, y, z, x + 1d, y + 3d, z + 1d));
					// Both blocks above the clicked one must be air, the display's space.
					boolean roomAbove = world.func_147439_a(x, y + 1, z).isAir(world, x, y + 1, z) && world.func_147439_a(x, y + 2, z).isAir(world, x, y + 2, z);
					boolean canPlace = roomAbove && list.isEmpty();

					// Placement also needs event.face to be 1; other faces do nothing, and
					// rightClickBlock is still skipped.
					if (event.face == 1 && canPlace)
					{
						EntityArmorDisplay entity = new EntityArmorDisplay(world);

						// Stands the display on the block centre, one block above the clicked
						// block, as in x=4 gives 4.5.
						entity.func_70107_b(x + 0.5d, y + 1, z + 0.5d);
						entity.setEntityRotation(player, x, y, z, 1);

						if (chest.func_77942_o())
						{
							// The chest stack goes into the display's slot 3 only if that slot is
							// empty.
							ItemStack entityChest = entity.func_71124_b(3);

							if (entityChest == null)
								entity.func_70062_b(3, chest);

							// Spawning and the PacketSyncArmorDisplay send happen only on the
							// server, reaching players within 32 blocks of the clicked block in
							// the same dimension.
							if (!world.field_72995_K)
							{
								world.func_72838_d(entity);
								HeroSuitsPacketHandler.INSTANCE.sendToAllAround(new PacketSyncArmorDisplay(entity.func_145782_y(), chest), new NetworkRegistry.TargetPoint(world.field_73011_w.field_76574_g, x, y, z, 32d));
							}

							// Runs on both sides, so client and server each clear the player's
							// slot 3.
							player.func_70062_b(3, null);
						}
					}
				} else
					((ItemPointArmor) chest.func_77973_b()).rightClickBlock(player, event.face, held);
			}
		}
	}

	@SubscribeEvent
	public void jumpAction(LivingEvent.LivingJumpEvent event)
	{
		if (event.entity != null && event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			ItemStack chest = player.func_82169_q(2);

			// Each jump goes to getJumpAction only for an IJumpAction chest item.
			if (chest != null && chest.func_77973_b() instanceof IJumpAction)
				((IJumpAction) chest.func_77973_b()).getJumpAction(player);
		}
	}
}

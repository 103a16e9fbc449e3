/*
 * Forge and FML hooks that keep ExtendedPlayer data with each player. They register it when a
 * player is constructed, send it to the client when the player joins on the server, and copy it
 * onto the new player in PlayerEvent.Clone. They also gate Mjolnir pickup, keep dropped Mjolnir
 * from expiring, grant an achievement above 9000 points, and resize players from their
 * ItemPointArmor chest piece.
 */
package jx.herosuits.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import jx.herosuits.HeroSuitsAchievements;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.item.ItemMjolnir;
import jx.herosuits.item.armor.ItemPointArmor;
import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.SyncExtendedPlayer;
import jx.herosuits.player.ExtendedPlayer;

import net.minecraft.entity.AccessEntity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class HeroSuitsEventHandler {
	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event) {
		if (event.entity instanceof EntityPlayer) {
			// Registering only when get returns null keeps a player from getting a second
			// ExtendedPlayer.
			if (ExtendedPlayer.get((EntityPlayer) event.entity) == null) {
				ExtendedPlayer.register((EntityPlayer) event.entity);
			}
		}
	}

	@SubscribeEvent
	public void onEntityJoinWorld(EntityJoinWorldEvent event) {
		if (event.entity instanceof EntityPlayer && !event.entity.field_70170_p.field_72995_K) {
			HeroSuitsPacketHandler.INSTANCE.sendTo(new SyncExtendedPlayer((EntityPlayer) event.entity), (EntityPlayerMP) event.entity);
		}
	}

	@SubscribeEvent
	public void onClonePlayer(PlayerEvent.Clone event) {
		ExtendedPlayer.get(event.entityPlayer).copy(ExtendedPlayer.get(event.original));
	}

	@SubscribeEvent
	public void mjolnirPickUp(EntityItemPickupEvent event) {
		EntityPlayer player = event.entityPlayer;
		player.func_82169_q(3);
		player.func_82169_q(2);
		player.func_82169_q(1);
		player.func_82169_q(0);

		ItemStack itemstack = event.item.func_92059_d();
		if (itemstack != null && itemstack.func_77973_b() instanceof ItemMjolnir) {
			if (HeroSuitsUtils.isMjolnirWorthy(player)) {
				// Explicitly un-cancels, so a worthy player can pick it up even if an earlier
				// handler cancelled.
				event.setCanceled(false);
			} else {
				event.setCanceled(true);
			}
		}
	}

	@SubscribeEvent
	public void mjolnirForever(ItemExpireEvent event) {
		if (event.entityItem != null && (event.entityItem.func_92059_d().func_77973_b() instanceof ItemMjolnir)) {
			// Cancelling with extraLife set extends the item's life, and this handler renews it
			// each time it would expire again.
			event.setCanceled(true);
			event.extraLife = 10000;
		}
	}

	@SubscribeEvent
	public void over9000(TickEvent.PlayerTickEvent event) {
		if (event.player != null) {
			EntityPlayer player = event.player;
			ExtendedPlayer extPlayer = ExtendedPlayer.get(player);

			// The comparison is strict, so exactly 9000 points does not grant it.
			if (extPlayer.getPlayerPoints() > 9000)
				player.func_71029_a(HeroSuitsAchievements.achievementOver9000);
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {

		float defaultWidth = 0.6F;
		float defaultHeight = 1.8F;
		float eyeHeight = event.player.getDefaultEyeHeight();

		// A 1×1 scale resets the player to the defaults. Any other scale multiplies width, height
		// and eye height; a heightMod of 2 gives a height of 3.6. Without an ItemPointArmor chest
		// the player is reset as well.
		ItemStack chest = event.player.func_82169_q(2);

		if (chest != null && chest.func_77973_b() instanceof ItemPointArmor) {
			float heightMod = ((ItemPointArmor) chest.func_77973_b()).getHeight(chest);
			float widthMod = ((ItemPointArmor) chest.func_77973_b()).getWidth(chest);

			if (heightMod == 1 && widthMod == 1) {
				AccessEntity.resetEntityHeight(event.player, defaultWidth, defaultHeight);
				return;
			}
			AccessEntity.setEntitySize(event.player, defaultWidth * widthMod, defaultHeight * heightMod, eyeHeight * heightMod);
		}

		else {
			AccessEntity.resetEntityHeight(event.player, defaultWidth, defaultHeight);
		}

	}
}

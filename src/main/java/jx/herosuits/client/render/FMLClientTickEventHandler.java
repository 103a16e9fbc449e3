/*
 * Client event handlers tie potion effects on the viewing player to fog and post-processing. The
 * fog handlers set the fog mode, density and color for the fog-of-war and intangibility effects.
 * On each local player tick, slot 1 of the shared HeroSuitsClientRenderEvents.shaderGroups map is
 * filled with the blur shader while the player is dazed and cleared once the effect ends.
 * setShader and deactivateShader call func_148021_a on a stored group before removing it from the
 * map. setShader also raises the resetShaders flag.
 */
package jx.herosuits.client.render;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.herosuits.HeroSuitsPotion;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.client.util.JsonException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.EntityViewRenderEvent;

import org.lwjgl.opengl.GL11;

public class FMLClientTickEventHandler {

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void fogDensity(EntityViewRenderEvent.RenderFogEvent event) {
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer p = (EntityPlayer) event.entity;
			if (p.func_70644_a(HeroSuitsPotion.potionFogOfWar)) {
				int level = p.func_70660_b(HeroSuitsPotion.potionFogOfWar).func_76458_c() + 1;
				// The density grows with the effect level. An amplifier of 2 gives level 3, so the
				// density is 0.05 * 3 = 0.15F.
				float density = 0.05F * level;
				GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
				GL11.glFogf(GL11.GL_FOG_DENSITY, density);
			}
			// This check runs after the fog-of-war block, so its 0.5 density wins when both
			// effects are active.
			if (p.func_70644_a(HeroSuitsPotion.potionIntangibility) && event.block.func_149662_c()) {
				GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
				GL11.glFogf(GL11.GL_FOG_DENSITY, 0.5F);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void fogColor(EntityViewRenderEvent.FogColors event) {
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer p = (EntityPlayer) event.entity;
			if (p.func_70644_a(HeroSuitsPotion.potionFogOfWar)) {
				event.red = 1.0F;
				event.blue = 0.0F;
				event.green = 0.0F;
			}
			// Like the density check, this runs second, so the dark grey color replaces the red
			// one when both effects apply.
			if (p.func_70644_a(HeroSuitsPotion.potionIntangibility) && event.block.func_149662_c()) {
				event.red = 0.1F;
				event.blue = 0.1F;
				event.green = 0.1F;
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent event) {
		if (event.side == Side.SERVER) return;
		if (event.phase == TickEvent.Phase.START) {
			Minecraft mc = Minecraft.func_71410_x();
			try {
				// Only the local player's own tick drives the shaders. If mc.field_71439_g is
				// null, this line throws and the empty catch skips the tick.
				if (event.player.func_145782_y() == mc.field_71439_g.func_145782_y()) checkShaders(event, mc);

			} catch (Exception ex) {
			}
		}
	}

	ResourceLocation[] shader_resources = new ResourceLocation[] { new ResourceLocation("shaders/post/ddVision.json"),
			new ResourceLocation("shaders/post/blur.json") };

	private void checkShaders(TickEvent.PlayerTickEvent event, Minecraft mc) {
		event.player.func_82169_q(2);
		// Slot 1 is created once while dazed, where shaders are supported, and removed once the
		// effect ends. A JSON failure leaves the slot empty, so creation is retried next tick.
		if (event.player.func_82165_m(HeroSuitsPotion.potionDazed.field_76415_H)) {
			if (OpenGlHelper.field_148824_g && !HeroSuitsClientRenderEvents.shaderGroups.containsKey(Integer.valueOf(1))) {
				try {
					setShader(new ShaderGroup(mc.func_110434_K(), mc.func_110442_L(), mc.func_147110_a(),
							shader_resources[1]), 1);
				} catch (JsonException e) {
				}
			}
		} else if (HeroSuitsClientRenderEvents.shaderGroups.containsKey(Integer.valueOf(1))) {
			deactivateShader(1);
		}
	}

	/**
	 * Any group already in the slot is released before the new one is stored. A null target leaves
	 * the slot empty, and an exception during storing also clears the slot. Nothing happens when
	 * shaders are unsupported.
	 */
	void setShader(ShaderGroup target, int shaderId) {
		if (OpenGlHelper.field_148824_g) {
			Minecraft.func_71410_x();
			if (HeroSuitsClientRenderEvents.shaderGroups.containsKey(Integer.valueOf(shaderId))) {
				HeroSuitsClientRenderEvents.shaderGroups.get(Integer.valueOf(shaderId)).func_148021_a();
				HeroSuitsClientRenderEvents.shaderGroups.remove(Integer.valueOf(shaderId));
			}
			try {
				if (target == null) deactivateShader(shaderId);
				else {
					HeroSuitsClientRenderEvents.resetShaders = true;
					HeroSuitsClientRenderEvents.shaderGroups.put(Integer.valueOf(shaderId), target);
				}
			} catch (Exception e) {
				if (HeroSuitsClientRenderEvents.shaderGroups.containsKey(Integer.valueOf(shaderId)))
					HeroSuitsClientRenderEvents.shaderGroups.remove(Integer.valueOf(shaderId));
			}
		}
	}

	/**
	 * The group is released only if the slot holds one. Removing an absent key does nothing, so
	 * repeated calls leave the map unchanged.
	 */
	public void deactivateShader(int shaderId) {
		if (HeroSuitsClientRenderEvents.shaderGroups.containsKey(Integer.valueOf(shaderId))) HeroSuitsClientRenderEvents.shaderGroups.get(Integer.valueOf(shaderId)).func_148021_a();
		HeroSuitsClientRenderEvents.shaderGroups.remove(Integer.valueOf(shaderId));
	}
}

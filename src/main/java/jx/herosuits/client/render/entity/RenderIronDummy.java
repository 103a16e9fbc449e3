/*
 * Renders the decoy with the mod's biped model and one fixed texture for every instance;
 * RenderIronSentry extends it unchanged, so both entities look the same.
 */
package jx.herosuits.client.render.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.herosuits.client.model.ModelBipedAsm;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the decoy as a biped dressed in the Iron Man suit's texture.
 */
@SideOnly(Side.CLIENT)
public class RenderIronDummy extends RenderBiped
{
    private static final ResourceLocation texture = new ResourceLocation("herosuits", "armor/ironManM25.png");

    public RenderIronDummy()
    {
        // 0.5 is the shadow radius handed to RenderBiped.
        super(new ModelBipedAsm(), 0.5F);
    }

    @Override
	protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }
}

package jx.herosuits.client.render.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.herosuits.client.model.ModelBipedAsm;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the bat as a small body of its own: a biped shrunk to a third, in the bat's texture.
 */
@SideOnly(Side.CLIENT)
public class RenderBatmanBat extends RenderBiped
{
    private static final ResourceLocation texture = new ResourceLocation("herosuits", "textures/entity/batmanBat.png");

    public RenderBatmanBat()
    {
        super(new ModelBipedAsm(), 0.25F);
    }

    @Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        GL11.glScalef(0.35F, 0.35F, 0.35F);
    }

    @Override
	protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }
}

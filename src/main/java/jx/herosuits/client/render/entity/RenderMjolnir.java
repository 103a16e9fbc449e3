package jx.herosuits.client.render.entity;

import jx.herosuits.client.model.ModelMjolnirSwinging;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the thrown Mjolnir with the hammer model, turned to its flight and tumbling end over end.
 */
public class RenderMjolnir extends Render
{
    public static final ResourceLocation texture = new ResourceLocation("herosuits", "textures/entity/mjolnir.png");
    private final ModelMjolnirSwinging model = new ModelMjolnirSwinging();

    @Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.func_110777_b(entity);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks, 0.0F, -1.0F, 0.0F);
        // Tumbles 30 degrees per tick about the sideways axis.
        GL11.glRotatef((entity.field_70173_aa + partialTicks) * 30.0F, 1.0F, 0.0F, 0.0F);
        // Model space has y pointing down, so the head (at -y) would hang below; turning it over
        // puts the head on top, as living renderers do.
        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
        model.render(0.0625F);
        GL11.glPopMatrix();
    }

    @Override
	protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }
}

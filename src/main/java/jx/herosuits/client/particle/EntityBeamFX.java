package jx.herosuits.client.particle;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * A beam that lives a few ticks and is drawn as drawNumber textured strands from its source entity
 * to a target point. Type 0 is straight; higher types bend more (5 is lightning). endMod scatters
 * the strand ends around the target, and reverse draws them from the target back to the source.
 */
@SideOnly(Side.CLIENT)
public abstract class EntityBeamFX extends EntityFX {
	private static final ResourceLocation texture = new ResourceLocation("herosuits", "textures/particle/beam.png");
	private static final int SEGMENTS = 8;

	private final EntityLivingBase source;
	private final double startHeight;
	private final int drawNumber;
	private final double targetX;
	private final double targetY;
	private final double targetZ;
	private final float red;
	private final float green;
	private final float blue;
	private final int lifetime;
	private int age;
	private int type;
	private float endMod;
	private boolean reverse;

	public EntityBeamFX(World world, EntityLivingBase source, double startHeight, int drawNumber, double targetX, double targetY, double targetZ, float red, float green, float blue, int lifetime) {
		super(world, source.field_70165_t, source.field_70163_u + startHeight, source.field_70161_v, 0, 0, 0);
		this.source = source;
		this.startHeight = startHeight;
		this.drawNumber = drawNumber;
		this.targetX = targetX;
		this.targetY = targetY;
		this.targetZ = targetZ;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.lifetime = lifetime;
		this.func_70105_a(0.01F, 0.01F);
		this.field_70145_X = true;
		this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setEndMod(float endMod) {
		this.endMod = endMod;
	}

	public void setReverse(boolean reverse) {
		this.reverse = reverse;
	}

	/**
	 * Follows the source and ends after lifetime ticks, or at once when the source is gone.
	 */
	@Override
	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.field_70165_t = this.source.field_70165_t;
		this.field_70163_u = this.source.field_70163_u + this.startHeight;
		this.field_70161_v = this.source.field_70161_v;

		if (this.age++ >= this.lifetime || this.source.field_70128_L) {
			this.func_70106_y();
		}
	}

	@Override
	public void func_70539_a(Tessellator tessellator, float partialTicks, float rotationX, float rotationXZ, float rotationZ, float rotationYZ, float rotationXY) {
		EntityLivingBase view = Minecraft.func_71410_x().field_71439_g;
		// Drawn relative to the viewer, whose position is blended between the last two ticks.
		double viewX = view.field_70169_q + (view.field_70165_t - view.field_70169_q) * partialTicks;
		double viewY = view.field_70167_r + (view.field_70163_u - view.field_70167_r) * partialTicks;
		double viewZ = view.field_70166_s + (view.field_70161_v - view.field_70166_s) * partialTicks;

		double startX = this.field_70169_q + (this.field_70165_t - this.field_70169_q) * partialTicks - viewX;
		double startY = this.field_70167_r + (this.field_70163_u - this.field_70167_r) * partialTicks - viewY;
		double startZ = this.field_70166_s + (this.field_70161_v - this.field_70166_s) * partialTicks - viewZ;
		double endX = this.targetX - viewX;
		double endY = this.targetY - viewY;
		double endZ = this.targetZ - viewZ;

		// The same bends are drawn for the whole of one tick, so the beam flickers once a tick.
		Random random = new Random(this.func_145782_y() * 31L + this.age);
		double bend = this.type * 0.05D;
		double scatter = this.endMod * 0.125D;
		double width = 0.03D;

		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		tessellator.func_78382_b();
		tessellator.func_78386_a(this.red, this.green, this.blue);

		for (int strand = 0; strand < this.drawNumber; strand++) {
			double toX = endX + random.nextGaussian() * scatter;
			double toY = endY + random.nextGaussian() * scatter;
			double toZ = endZ + random.nextGaussian() * scatter;
			double fromX = startX;
			double fromY = startY;
			double fromZ = startZ;

			if (this.reverse) {
				fromX = toX;
				fromY = toY;
				fromZ = toZ;
				toX = startX;
				toY = startY;
				toZ = startZ;
			}

			double lastX = fromX;
			double lastY = fromY;
			double lastZ = fromZ;

			for (int i = 1; i <= SEGMENTS; i++) {
				double part = (double) i / SEGMENTS;
				double x = fromX + (toX - fromX) * part;
				double y = fromY + (toY - fromY) * part;
				double z = fromZ + (toZ - fromZ) * part;

				if (i < SEGMENTS) {
					x += random.nextGaussian() * bend;
					y += random.nextGaussian() * bend;
					z += random.nextGaussian() * bend;
				}

				// Two crossed quads per segment, one upright and one flat, so the strand shows from
				// every side.
				tessellator.func_78374_a(lastX, lastY - width, lastZ, 0.0D, 0.0D);
				tessellator.func_78374_a(lastX, lastY + width, lastZ, 0.0D, 1.0D);
				tessellator.func_78374_a(x, y + width, z, 1.0D, 1.0D);
				tessellator.func_78374_a(x, y - width, z, 1.0D, 0.0D);
				tessellator.func_78374_a(lastX - width, lastY, lastZ, 0.0D, 0.0D);
				tessellator.func_78374_a(lastX + width, lastY, lastZ, 0.0D, 1.0D);
				tessellator.func_78374_a(x + width, y, z, 1.0D, 1.0D);
				tessellator.func_78374_a(x - width, y, z, 1.0D, 0.0D);

				lastX = x;
				lastY = y;
				lastZ = z;
			}
		}

		tessellator.func_78381_a();
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_LIGHTING);
	}
}

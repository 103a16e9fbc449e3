/*
 * A renderer that moves three of the local player's vertical fields for the duration of each
 * superclass call, then reverses the move. The amount depends on shiftY, which setYShift sets and
 * which starts at 0. The render path shifts by -shiftY. The other path uses one of two fixed
 * offsets chosen by the sign of shiftY.
 */
package jx.herosuits.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;

public class EntityRendererModz extends EntityRenderer {
	private final Minecraft minecraft;
	private float shiftY;

	public EntityRendererModz(Minecraft minecraftIn) {
		super(minecraftIn, minecraftIn.func_110442_L());
		this.minecraft = minecraftIn;
	}

	public void setYShift(float shift) {
		shiftY = shift;
	}

	public float getYShift() {
		return shiftY;
	}

	public void func_78480_b(float partialTicks) {
		// This path checks only that the player exists and that func_70608_bn is false.
		boolean playerReady = this.minecraft.field_71439_g != null && !this.minecraft.field_71439_g.func_70608_bn();
		if (playerReady) {
			// Adding -shiftY lowers each field by shiftY. With shiftY 0.3 the call sees values 0.3
			// lower, and the three matching lines after it restore them.
			this.minecraft.field_71439_g.field_70163_u += -shiftY;
			this.minecraft.field_71439_g.field_70167_r += -shiftY;
			this.minecraft.field_71439_g.field_70137_T += -shiftY;

			super.func_78480_b(partialTicks);

			this.minecraft.field_71439_g.field_70163_u -= -shiftY;
			this.minecraft.field_71439_g.field_70167_r -= -shiftY;
			this.minecraft.field_71439_g.field_70137_T -= -shiftY;
		} else super.func_78480_b(partialTicks);
	}

	public void func_78473_a(float partialTicks) {
		boolean playerReady = this.minecraft.field_71439_g != null && !this.minecraft.field_71439_g.func_70608_bn();
		if (playerReady) {
			// Only the sign of shiftY matters here. For example, -0.4 gives -0.85, while 0 or 0.4
			// gives 0.1, so a shift is applied even when shiftY was never set.
			float shift = (this.shiftY < 0.0F) ? -0.85F : 0.1F;

			this.minecraft.field_71439_g.field_70163_u += shift;
			this.minecraft.field_71439_g.field_70167_r += shift;
			this.minecraft.field_71439_g.field_70137_T += shift;

			super.func_78473_a(partialTicks);

			this.minecraft.field_71439_g.field_70163_u -= shift;
			this.minecraft.field_71439_g.field_70167_r -= shift;
			this.minecraft.field_71439_g.field_70137_T -= shift;
		} else super.func_78473_a(partialTicks);
	}
}

/*
 * A renderer that moves the local player's vertical fields by a settable yShift around two
 * superclass calls, so those calls see the shifted values, then puts the fields back. yShift
 * starts at 0, so nothing changes until setYShift is called.
 */
package jx.herosuits.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;

public class EntityRendererMod extends EntityRenderer {
	private final Minecraft minecraft;
	private float yShift;

	public EntityRendererMod(Minecraft mc) {
		super(mc, mc.func_110442_L());
		minecraft = mc;
	}

	public void setYShift(float offset) {
		yShift = offset;
	}

	public float getYShift() {
		return yShift;
	}

	/**
	 * Shifting happens only when a player exists and both func_70608_bn and func_70115_ae are
	 * false; otherwise the superclass runs on the unchanged player.
	 */
	private boolean canShiftView() {
		return minecraft.field_71439_g != null && !minecraft.field_71439_g.func_70608_bn()
				&& !minecraft.field_71439_g.func_70115_ae();
	}

	@Override
	public void func_78480_b(float partialTicks) {
		if (canShiftView()) {
			// Subtracting -yShift adds yShift. For example, 0.2 raises field_70129_M by 0.2 for
			// the duration of the superclass call.
			minecraft.field_71439_g.field_70129_M -= -yShift;

			super.func_78480_b(partialTicks);

			// The field is reset to the fixed 1.62F, whatever value it held before the shift.
			minecraft.field_71439_g.field_70129_M = 1.62F;
		} else {
			super.func_78480_b(partialTicks);
		}
	}

	@Override
	public void func_78473_a(float partialTicks) {
		if (canShiftView()) {
			// All three fields are lowered by the same amount and raised back after the call. With
			// yShift 0.5 the superclass sees values 0.5 lower, and afterwards the net change is
			// zero.
			minecraft.field_71439_g.field_70163_u -= yShift;
			minecraft.field_71439_g.field_70167_r -= yShift;
			minecraft.field_71439_g.field_70137_T -= yShift;

			super.func_78473_a(partialTicks);

			minecraft.field_71439_g.field_70163_u += yShift;
			minecraft.field_71439_g.field_70167_r += yShift;
			minecraft.field_71439_g.field_70137_T += yShift;
		} else {
			super.func_78473_a(partialTicks);
		}
	}
}

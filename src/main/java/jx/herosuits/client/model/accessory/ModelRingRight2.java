/*
 * Poses a single 1x1x1 cube on the right side of a model, following the same steps as
 * ModelRingRight1 but with no player-armor step at the end. The render override delegates to the
 * superclass and then recomputes the angles, and renderRing draws the cube. Zombies and skeletons
 * take a short fixed path and return early. Other entities layer walking, model flags,
 * field_78095_p, an idle sway and, when field_78118_o is set, a pose based on field_78116_c.
 */
package jx.herosuits.client.model.accessory;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public class ModelRingRight2 extends ModelRing
{
  
  public ModelRingRight2(float scale)
  {
    super(scale);
    field_78090_t = 32;
    field_78089_u = 32;

    // Same texture offset and rotation point as ModelRingRight1; only the box's z origin differs
    // (0 here, -1.5 there).
    ring = new ModelRenderer(this, 0, 0);
    ring.func_78789_a(-2F, 9.5F, 0F, 1, 1, 1);
    ring.func_78793_a(-5F, 2F, 0F);
    ring.func_78787_b(32, 32);
    ring.field_78809_i = true;
    setRotation(ring, 0F, 0F, 0F);
  }

  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // The angles are computed after the superclass call, so they reflect this call's arguments.
    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }

  @Override
  public void renderRing(float scale)
  {
    ring.func_78785_a(scale);
  }

  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

    // The early return skips all later steps, including the flags, the idle sway and the
    // field_78118_o override.
    if (entity instanceof EntityZombie || entity instanceof EntitySkeleton)
    {
      float f6 = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI);
      float f7 = MathHelper.func_76126_a((1.0F - (1.0F - this.field_78095_p) * (1.0F - this.field_78095_p)) * (float)Math.PI);
      ring.field_78808_h = 0.0F;
      ring.field_78796_g = -(0.1F - f6 * 0.6F);
      ring.field_78795_f = -((float)Math.PI / 2F);
      ring.field_78795_f -= f6 * 1.2F - f7 * 0.4F;
      ring.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
      ring.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
      return;
    }

    // Since 2.0 * 0.5 is 1, limbSwingAmount scales the swing directly; PI is added inside the
    // func_76134_b argument, unlike in ModelRingLeft2.
    ring.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    ring.field_78808_h = 0F;

    if (this.field_78093_q)
    {
      ring.field_78795_f += -((float)Math.PI / 5F);
    }

    if (this.field_78120_m != 0)
    {
      // Keeps half the pitch built so far and subtracts PI/10 per unit of field_78120_m; with a
      // pitch of 0 and field_78120_m = 2 the result is about -0.628.
      ring.field_78795_f = ring.field_78795_f * 0.5F - ((float)Math.PI / 10F) * this.field_78120_m;
    }

    ring.field_78796_g = 0.0F;

    float f1;
    float f2;

    // Only field_78095_p values at or below -9990 skip this block. The block places field_78798_e
    // and field_78800_c from field_78115_e's yaw at a radius of 5, with signs opposite to
    // ModelRingLeft2.
    if (this.field_78095_p > -9990.0F)
    {
      ring.field_78798_e = MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F;
      ring.field_78800_c = -MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F;
      ring.field_78796_g += this.field_78115_e.field_78796_g;
      // f1 = 1 - (1 - field_78095_p)^4: for field_78095_p = 0.25, 0.75 squared is 0.5625, squared
      // again is about 0.316, so f1 is about 0.684.
      f1 = 1.0F - this.field_78095_p;
      f1 *= f1;
      f1 *= f1;
      f1 = 1.0F - f1;
      f2 = MathHelper.func_76126_a(f1 * (float)Math.PI);
      float f4 = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -(this.field_78116_c.field_78795_f - 0.7F) * 0.75F;
      ring.field_78795_f -= f2 * 1.2D + f4;
      ring.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
      // The roll is assigned outright, and the idle sway below is then added on top of it.
      ring.field_78808_h = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -0.4F;
    }

    if (this.field_78117_n)
    {
      ring.field_78795_f += 0.4F;
    }

    ring.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
    ring.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

    // Zeroed f1 and f2 cancel their terms, and every earlier angle is replaced by field_78116_c's
    // angles plus fixed offsets and the idle sway.
    if (this.field_78118_o)
    {
      f1 = 0.0F;
      f2 = 0.0F;
      ring.field_78808_h = 0.0F;
      ring.field_78796_g = -(0.1F - f1 * 0.6F) + this.field_78116_c.field_78796_g;
      ring.field_78795_f = -((float)Math.PI / 2F) + this.field_78116_c.field_78795_f;
      ring.field_78795_f -= f1 * 1.2F - f2 * 0.4F;
      ring.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
      ring.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
    }
  }
}

/*
 * Poses a single 1x1x1 cube on the left side of a model, and renderRing draws it with whatever
 * angles were last computed. The render override first delegates to the superclass and then runs
 * the pose method with the same arguments. The pose method takes one of two paths. Zombies and
 * skeletons get a short fixed pose driven by field_78095_p and then return. Any other entity has
 * its angles built up in order from walking, model flags, field_78095_p, an idle sway and, last,
 * field_78116_c's angles, and later steps may overwrite earlier ones.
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
public class ModelRingLeft2 extends ModelRing
{
  
  public ModelRingLeft2(float scale)
  {
    super(scale);
    field_78090_t = 32;
    field_78089_u = 32;

    // Texture offset (0, 2), a positive x box origin and a rotation point at x = 5 set this cube
    // apart from the right-hand versions, which use offset (0, 0), x origin -2 and rotation point
    // x = -5.
    ring = new ModelRenderer(this, 0, 2);
    ring.func_78789_a(1F, 9.5F, 0F, 1, 1, 1);
    ring.func_78793_a(5F, 2F, 0F);
    ring.func_78787_b(32, 32);
    ring.field_78809_i = true;
    setRotation(ring, 0F, 0F, 0F);
  }

  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // The angles are computed after the superclass call, so the ring's pose reflects this call's
    // arguments.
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

    // The early return means none of the later steps apply to these two entity types: the flags,
    // the idle sway and the field_78118_o override.
    if (entity instanceof EntityZombie || entity instanceof EntitySkeleton)
    {
      float f6 = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI);
      // Eases field_78095_p before passing it to func_76126_a: with field_78095_p = 0.5, 1 - 0.5 *
      // 0.5 = 0.75.
      float f7 = MathHelper.func_76126_a((1.0F - (1.0F - this.field_78095_p) * (1.0F - this.field_78095_p)) * (float)Math.PI);
      ring.field_78808_h = 0.0F;
      ring.field_78796_g = 0.1F - f6 * 0.6F;
      ring.field_78795_f = -((float)Math.PI / 2F);
      ring.field_78795_f -= f6 * 1.2F - f7 * 0.4F;
      ring.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
      ring.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
      return;
    }

    // The factors 2.0 and 0.5 cancel, so limbSwingAmount alone scales the swing; with
    // limbSwingAmount = 0 this step gives a pitch of 0.
    ring.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
    ring.field_78808_h = 0F;

    if (this.field_78093_q)
    {
      ring.field_78795_f += -((float)Math.PI / 5F);
    }

    if (this.field_78119_l != 0)
    {
      // A nonzero field_78119_l replaces the pitch built so far, including the PI/5 offset above;
      // each unit subtracts PI/10, about 0.314.
      ring.field_78795_f = this.field_78113_g.field_78795_f * 0.5F - ((float)Math.PI / 10F) * this.field_78119_l;
    }

    ring.field_78796_g = 0.0F;

    float f1;
    float f2;

    // Only values at or below -9990 skip this block, which places field_78798_e and field_78800_c
    // from field_78115_e's yaw at a radius of 5.
    if (this.field_78095_p > -9990.0F)
    {
      ring.field_78798_e = -MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F;
      ring.field_78800_c = MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F;
      ring.field_78796_g += this.field_78115_e.field_78796_g;
      
      ring.field_78796_g += this.field_78115_e.field_78796_g;
    }

    if (this.field_78117_n)
    {
      ring.field_78795_f += 0.4F;
    }

    // Idle sway from ageInTicks; the right-hand versions add these two terms where this one
    // subtracts them.
    ring.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
    ring.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

    // With f1 and f2 fixed at 0 their terms drop out, and the earlier pitch, yaw and roll are
    // replaced by field_78116_c's angles plus fixed offsets. This includes an extra 0.4 of yaw
    // that the right-hand versions do not add.
    if (this.field_78118_o)
    {
      f1 = 0.0F;
      f2 = 0.0F;
      ring.field_78808_h = 0.0F;
      ring.field_78796_g = 0.1F - f1 * 0.6F + this.field_78116_c.field_78796_g + 0.4F;
      ring.field_78795_f = -((float)Math.PI / 2F) + this.field_78116_c.field_78795_f;
      ring.field_78795_f -= f1 * 1.2F - f2 * 0.4F;
      ring.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
      ring.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
    }
  }
}

/*
 * Poses a single 1x1x1 cube on the right side of a model, and renderRing draws it. The render
 * override delegates to the superclass and then runs the pose method. In that method, zombies and
 * skeletons take a short path and return early. Other entities have walking, model flags,
 * field_78095_p, an idle sway and field_78116_c's angles layered in that order, with later steps
 * able to overwrite earlier ones. For players, a final step reads the "Gliding" and "Flying" tags
 * from an ItemPointArmor stack. When the player holds nothing, it replaces the pose outright.
 */
package jx.herosuits.client.model.accessory;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public class ModelRingRight1 extends ModelRing
{
  
  public ModelRingRight1(float scale)
  {
    super(scale);
    field_78090_t = 32;
    field_78089_u = 32;

    // Box origin x = -2 and rotation point x = -5 put the cube on the negative-x side;
    // ModelRingRight2 uses the same values but a z origin of 0 instead of -1.5.
    ring = new ModelRenderer(this, 0, 0);
    ring.func_78789_a(-2F, 9.5F, -1.5F, 1, 1, 1);
    ring.func_78793_a(-5F, 2F, 0F);
    ring.func_78787_b(32, 32);
    ring.field_78809_i = true;
    setRotation(ring, 0F, 0F, 0F);
  }

  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // The angles are recomputed after the superclass call, so they come from this call's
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

    if (entity instanceof EntityZombie || entity instanceof EntitySkeleton)
    {
      float f6 = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI);
      float f7 = MathHelper.func_76126_a((1.0F - (1.0F - this.field_78095_p) * (1.0F - this.field_78095_p)) * (float)Math.PI);
      ring.field_78808_h = 0.0F;
      // The yaw and the two sway terms are sign-flipped compared with ModelRingLeft2's zombie and
      // skeleton path.
      ring.field_78796_g = -(0.1F - f6 * 0.6F);
      ring.field_78795_f = -((float)Math.PI / 2F);
      ring.field_78795_f -= f6 * 1.2F - f7 * 0.4F;
      ring.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
      ring.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
      return;
    }

    // Same swing as ModelRingLeft2, except that PI is added inside the func_76134_b argument;
    // since 2.0 * 0.5 is 1, limbSwingAmount scales it directly.
    ring.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
    ring.field_78808_h = 0F;

    if (this.field_78093_q)
    {
      ring.field_78795_f += -((float)Math.PI / 5F);
    }

    if (this.field_78120_m != 0)
    {
      // Halves the pitch built so far, which keeps half of any PI/5 offset, then subtracts PI/10
      // per unit of field_78120_m; with a pitch of 0 and field_78120_m = 1 the result is about
      // -0.314.
      ring.field_78795_f = ring.field_78795_f * 0.5F - ((float)Math.PI / 10F) * this.field_78120_m;
    }

    ring.field_78796_g = 0.0F;

    float f1;
    float f2;

    // Only values at or below -9990 skip this block.
    if (this.field_78095_p > -9990.0F)
    {
      ring.field_78798_e = MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F;
      ring.field_78800_c = -MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F;
      ring.field_78796_g += this.field_78115_e.field_78796_g;
      // Two squarings give f1 = 1 - (1 - field_78095_p)^4: for field_78095_p = 0.5, 0.5 squared
      // twice is 0.0625, so f1 = 0.9375.
      f1 = 1.0F - this.field_78095_p;
      f1 *= f1;
      f1 *= f1;
      f1 = 1.0F - f1;
      f2 = MathHelper.func_76126_a(f1 * (float)Math.PI);
      float f4 = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -(this.field_78116_c.field_78795_f - 0.7F) * 0.75F;
      // The 1.2D literal makes the right side a double, and the compound assignment narrows the
      // result back to float.
      ring.field_78795_f -= f2 * 1.2D + f4;
      ring.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
      // The roll is assigned rather than added, so the 0 set earlier is discarded; the idle sway
      // below then adds to it.
      ring.field_78808_h = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -0.4F;
    }

    if (this.field_78117_n)
    {
      ring.field_78795_f += 0.4F;
    }

    ring.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
    ring.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

    // With f1 and f2 at 0 their terms vanish, and the pose is rebuilt from field_78116_c's angles,
    // discarding the walking, flag and field_78095_p results.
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

    if (entity instanceof EntityPlayer)
    {
      EntityPlayer p = (EntityPlayer)entity;
      // The null check below covers an empty result, and func_77942_o() is tested before
      // func_77978_p() is read.
      ItemStack armor = p.func_82169_q(2);

      if (armor != null && armor.func_77973_b() instanceof ItemPointArmor && armor.func_77942_o())
      {
        boolean active = armor.func_77978_p().func_74767_n("Gliding");
        // Gliding only changes the pose while func_71045_bC() is null; the roll is shifted by -4.5
        // from whatever the earlier steps left.
        if (active && p.func_71045_bC() == null)
        {
          ring.field_78798_e = 1.0F;
          ring.field_78795_f = 0f;
          ring.field_78796_g = -0.3F;
          ring.field_78808_h -= 4.5F;
        }
        // This check runs after Gliding, so when both tags are set and its conditions hold, these
        // absolute values overwrite the gliding pose, roll included; func_70093_af() must also be
        // false.
        active = armor.func_77978_p().func_74767_n("Flying");
        if (active && !p.func_70093_af() && p.func_71045_bC() == null)
        {
          ring.field_78797_d = 0.5F;
          ring.field_78798_e = 1.5F;
          ring.field_78795_f = 1.8f;
          ring.field_78796_g = 0f;
          ring.field_78808_h = 0f;
        }
      }
    }
  }
}

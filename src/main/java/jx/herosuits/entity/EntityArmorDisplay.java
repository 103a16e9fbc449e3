/*
 * A living display stand that shows one chest item and lets a sneaking, empty-handed player take
 * it back. Its facing is snapped to 45-degree steps from the placing player's yaw, saved in NBT,
 * and sent to clients in the spawn data, where it is copied into the yaw fields. Its own tick
 * replaces the usual living update: it removes itself when the chest slot is empty, and drops the
 * item and removes itself when that item is not point armor. Hits never damage it, and it never
 * despawns or gets pushed.
 */
package jx.herosuits.entity;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityArmorDisplay extends EntityLiving implements IEntityAdditionalSpawnData {

    private float rotationAngle;

    public EntityArmorDisplay(World world) {
        super(world);
        this.func_96120_a(3, 200.0F);
        this.field_70158_ak = true;
        this.field_70155_l = 10.0D;
    }

    public void setEntityRotation(EntityPlayer player, int x, int y, int z, int side) {
        // For example, a player yaw of 100 gives 100 - 180 = -80, then (-80 + 22.5) / 45 = -1.28,
        // which floors to -2, so the angle is -90. The +22.5 makes the floor round to the nearest
        // multiple of 45.
        this.rotationAngle = MathHelper.func_76141_d((MathHelper.func_76142_g(player.field_70177_z - 180.0F) + 22.5F) / 45.0F) * 45.0F;
    }

    private void applyRotation() {
        // Current and previous values are set to the same angle, so there is no turn to blend
        // between frames.
        this.field_70759_as = this.rotationAngle;
        this.field_70758_at = this.rotationAngle;
        this.field_70177_z = this.rotationAngle;
        this.field_70126_B = this.rotationAngle;
        this.field_70712_bm = this.rotationAngle;
        this.field_70761_aq = this.rotationAngle;
        this.field_70760_ar = this.rotationAngle;
        this.field_70704_bt = 0.0F;
    }

    @Override
    protected boolean func_70085_c(EntityPlayer player) {
        ItemStack playerChest = player.func_82169_q(2);
        ItemStack chest = this.func_71124_b(3);
        ItemStack heldItem = player.func_71045_bC();
        // The swap only happens on the server. On the client, or when any condition fails, the
        // method returns false.
        if(heldItem == null && player.func_70093_af() && chest != null && !player.field_70170_p.field_72995_K) {
            if(playerChest == null) {
                // The displayed stack itself is handed over, with its tag data and damage.
                player.func_70062_b(3, chest);
                this.func_70062_b(3, null);
            } else {
                // The player already wears a chest piece, so the item is passed to the helper
                // instead of replacing that piece.
                HeroSuitsUtils.dropItemOnPlayer(player, chest);
                this.func_70062_b(3, null);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // Only hits whose damage type is "player" are handled, so the source entity can be cast to
        // a player. A sneaking hit removes the chest item, and a creative player who already
        // carries that item gets no second copy.
        if (source.field_76373_n.equals("player")) {
            EntityPlayer player = (EntityPlayer) source.func_76346_g();
            ItemStack chest = this.func_71124_b(3);
            if(chest != null && player.func_70093_af()) {
                if (player.field_71075_bZ.field_75098_d && player.field_71071_by.func_146028_b(chest.func_77973_b()))
                    this.func_70062_b(3, null);
                else {
                    HeroSuitsUtils.dropItemOnPlayer(player, chest);
                    this.func_70062_b(3, null);
                }
            }
        }
        return false;
    }

    @Override
    protected void func_70619_bc() { }

    @Override
    public void func_70030_z() { }

    @Override
    protected boolean func_70610_aX() { return true; }

    @Override
    public void func_70636_d() { }

    @Override
    public void func_70071_h_() {
        ItemStack chest = this.func_71124_b(3);
        if(chest == null) {
            this.func_70106_y();
        } else if(chest != null && !(chest.func_77973_b() instanceof ItemPointArmor)){
            EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, chest);
            if (!this.field_70170_p.field_72995_K) this.field_70170_p.func_72838_d(entityitem);
            this.func_70106_y();
        }

        if(this.field_70170_p.field_72995_K)
            this.func_70066_B();
    }

    @Override
    protected boolean func_70692_ba() {
        return false;
    }

    @Override
    public boolean func_70089_S() {
        return false;
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        buffer.writeFloat(this.rotationAngle);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        this.rotationAngle = additionalData.readFloat();
        this.applyRotation();
    }

    @Override
    public void func_70014_b(NBTTagCompound tagCompound) {
        super.func_70014_b(tagCompound);
        tagCompound.func_74776_a("RotationAngle", this.rotationAngle);
    }

    @Override
    public void func_70037_a(NBTTagCompound tagCompund) {
        super.func_70037_a(tagCompund);
        this.rotationAngle = tagCompund.func_74760_g("RotationAngle");
    }
}

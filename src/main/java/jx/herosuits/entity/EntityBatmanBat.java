/*
 * A summoned bat that flies near a stored point, hurts and blinds living things it touches, and
 * dies after 300 ticks. The owner's UUID lives in watched slot 17 so both sides can resolve the
 * owner player, and getOwner caches the result. The steering step heads for the owner point when
 * the bat strays and for random nearby points otherwise. Contact and age are checked on the server
 * each tick. The owner UUID and the owner point are saved to NBT.
 */
package jx.herosuits.entity;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import jx.herosuits.HeroSuitsPotion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityBatmanBat extends EntityAmbientCreature implements IEntityOwnable {

    private ChunkCoordinates spawnPosition;
    /**
     * The owner point as {x, y, z}. It stays null until setOwnerPos runs, or an NBT load finds
     * HasOwner set.
     */
    protected int[] ownerPos = null;
    private static final int ownerUUIDIndex = 17;
    /**
     * Cache for getOwner. It is not saved and is rebuilt from the watched UUID string.
     */
    private EntityPlayer owner;

    public EntityBatmanBat(World world) {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
        this.field_70178_ae = true;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // The slot starts as an empty string. getOwner treats that as no owner, because it does
        // not parse as a UUID.
        this.field_70180_af.func_75682_a(ownerUUIDIndex, "");
    }

    public void setOwnerPos(double x, double y, double z) {
        this.func_70634_a(x, y, z);
        // The casts truncate toward zero, so x = -3.7 is stored as -3, not -4.
        this.ownerPos = new int[] {(int) x, (int) y, (int) z };

    }

    @Override
    protected float func_70599_aP() {
        return 0.1F;
    }

    @Override
    protected float func_70647_i() {
        return super.func_70647_i() * 0.95F;
    }

    @Override
    protected String func_70639_aQ() {
        return "mob.bat.idle";
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3.0D);
    }

    @Override
    protected boolean func_70650_aV() {
        return true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Vertical speed is damped to 60% each tick on both sides, before the server-side checks.
        this.field_70181_x *= 0.6000000238418579D;

        if (!this.field_70170_p.field_72995_K) {
            // The override below always returns true, so this block runs on every server tick.
            if (this.func_70692_ba()) {

                // The box grows by 0.5 on each side. The squared-distance test below then keeps
                // only targets within 1 block of the bat.
                AxisAlignedBB box = this.field_70121_D.func_72314_b(0.5D, 0.5D, 0.5D);
                List nearby = this.field_70170_p.func_72872_a(EntityLivingBase.class, box);

                if (nearby != null && !nearby.isEmpty()) {
                    Iterator iterator = nearby.iterator();

                    while (iterator.hasNext()) {
                        EntityLivingBase target = (EntityLivingBase) iterator.next();

                        double distance = this.func_70068_e(target);

                        // Targets are hit again on every tick they stay in range. The owner and
                        // other bats are skipped. Both effects last 100 ticks at level 0, and the
                        // second is added with a 1 in 8 chance per hit.
                        if (distance < 1.0D && target != this.getOwner() && !(target instanceof EntityBatmanBat)) {
                            target.func_70097_a(DamageSource.func_76365_a(this.getOwner()), 1.0F);
                            target.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 100, 0));
                            if(this.field_70146_Z.nextInt(8) == 0)
                                target.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBleed.field_76415_H, 100, 0));
                        }
                    }
                }

                if (this.field_70173_aa > 300) {
                    this.func_70106_y();
                }
            }
        }

    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        // A target that is no longer air, or that sits below y 1, is dropped so a new one gets
        // picked.
        if (this.spawnPosition != null && (!this.field_70170_p.func_147437_c(this.spawnPosition.field_71574_a, this.spawnPosition.field_71572_b, this.spawnPosition.field_71573_c) || this.spawnPosition.field_71572_b < 1)) {
            this.spawnPosition = null;
        }
        // The bat heads back to the owner point when it is below that point or more than 4 blocks
        // away (squared distance over 16).
        if (this.ownerPos != null && (field_70163_u < ownerPos[1] || func_70092_e(ownerPos[0], ownerPos[1], ownerPos[2]) > 16)) {
            this.spawnPosition = new ChunkCoordinates(ownerPos[0], ownerPos[1], ownerPos[2]);
        } else if (this.spawnPosition == null || this.field_70146_Z.nextInt(30) == 0 || this.spawnPosition.func_71569_e((int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v) < 4.0F) {
            // The new random target has x and z within 4 of the bat, and y from 2 below to 11
            // above.
            this.spawnPosition = new ChunkCoordinates((int) this.field_70165_t + this.field_70146_Z.nextInt(5) - this.field_70146_Z.nextInt(5), (int) this.field_70163_u + this.field_70146_Z.nextInt(14) - 2, (int) this.field_70161_v + this.field_70146_Z.nextInt(5) - this.field_70146_Z.nextInt(5));
        }
        double dx = this.spawnPosition.field_71574_a + 0.5D - this.field_70165_t;
        double dy = this.spawnPosition.field_71572_b + 0.1D - this.field_70163_u;
        double dz = this.spawnPosition.field_71573_c + 0.5D - this.field_70161_v;
        // Each axis moves 10% of the way toward a fixed speed in the target's direction. For
        // example, motionX 0 with the target to the east gives 0 + (0.5 - 0) * 0.1 = 0.05.
        this.field_70159_w += (Math.signum(dx) * 0.5D - this.field_70159_w) * 0.10000000149011612D;
        this.field_70181_x += (Math.signum(dy) * 0.699999988079071D - this.field_70181_x) * 0.10000000149011612D;
        this.field_70179_y += (Math.signum(dz) * 0.5D - this.field_70179_y) * 0.10000000149011612D;
        // The bat faces its direction of travel, and the whole turn is applied in one step.
        float targetYaw = (float)(Math.atan2(this.field_70179_y, this.field_70159_w) * 180.0D / Math.PI) - 90.0F;
        float yawChange = MathHelper.func_76142_g(targetYaw - this.field_70177_z);
        this.field_70701_bs = 1.5F;
        this.field_70177_z += yawChange;
    }

    @Override
    protected boolean func_70041_e_() {
        return false;
    }

    @Override
    protected void func_70069_a(float p_70069_1_) { }

    @Override
    protected void func_70064_a(double p_70064_1_, boolean p_70064_3_) { }

    @Override
    public boolean func_145773_az() {
        return true;
    }

    @Override
    public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
        return false;
    }

    @Override
    public boolean func_85032_ar() {
        return true;
    }

    public boolean func_70692_ba() {
        return true;
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        String ownerName = this.func_152113_b();
        // HasOwner records whether the owner point exists, not whether a UUID is set. The read
        // side uses it to decide whether to load OwnerPosition.
        tag.func_74757_a("HasOwner", this.ownerPos != null);
        if (ownerName != null && ownerName.length() > 0)
            tag.func_74778_a("OwnerUUID", ownerName);
        if (this.ownerPos != null)
            tag.func_74783_a("OwnerPosition", this.ownerPos);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        // Type 8 is the NBT string tag. A missing or non-string key leaves the watched UUID as it
        // was.
        String ownerName = tag.func_150297_b("OwnerUUID", 8) ? tag.func_74779_i("OwnerUUID") : "";
        if (ownerName.length() > 0)
            this.setOwnerUUID(ownerName);
        if (tag.func_74767_n("HasOwner"))
            this.ownerPos = tag.func_74759_k("OwnerPosition");
    }

    @Override
    public String func_152113_b() {
        return this.field_70180_af.func_75681_e(ownerUUIDIndex);
    }

    public void setOwner(EntityPlayer player) {
        this.owner = player;
        this.setOwnerUUID(player.func_110124_au().toString());
    }

    public void setOwnerUUID(String uuid) {
        this.field_70180_af.func_75692_b(ownerUUIDIndex, uuid);
    }

    public EntityPlayer getOwner() {
        if (this.owner != null)
            return this.owner;
        else {
            try {
                // An empty or malformed string throws, and the method returns null. If the world
                // finds no matching player, owner stays null and the lookup runs again on the next
                // call.
                UUID uuid = UUID.fromString(this.func_152113_b());
                if (uuid != null)
                    this.owner = this.field_70170_p.func_152378_a(uuid);

                return this.owner;
            } catch (IllegalArgumentException illegalargumentexception) {
                return null;
            }
        }
    }

    @Override
    public Entity func_70902_q() {
        return getOwner();
    }

}

/*
 * Moves a freezing projectile along a straight line. Its per-tick displacement is held in
 * field_70159_w, field_70181_x and field_70179_y and is set once by the player constructor from
 * the shooter's look direction. Each func_70071_h_ traces that step against blocks and against
 * nearby entities with enlarged boxes, and passes the nearest hit to onImpact. It then adds the
 * step to field_70165_t, field_70163_u and field_70161_v, eases the angles, spawns particles and
 * rewrites fire, water and lava in a 7x7x7 cube around the blast. onImpact either encases a living
 * target in ice with two potion effects or pushes it sideways relative to the shooter's
 * field_70759_as. The NBT pair writes and reads the same keys, so a saved blast resumes with its
 * stored step.
 */
package jx.herosuits.entity.projectile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import jx.herosuits.block.HeroSuitsBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityFreezeBlast extends Entity {
    /**
     * Shared by every instance and used only for the aim jitter in the player constructor; the
     * per-tick particle jitter draws from field_70146_Z instead.
     */
    protected static Random random = new Random();
    /**
     * Only set true by func_70037_a in the shown code; while true, func_70071_h_ compares the
     * block at blockPosX/Y/Z with block and counts ticksAlive.
     */
    public boolean inGround;
    /**
     * Null for blasts built by the first two constructors; onImpact checks it for null before
     * casting it to EntityPlayer for knockback.
     */
    public EntityLivingBase shootingEntity;
    /**
     * spread only scales the aim jitter; displayRotationYaw and displayRotationPitch are fixed at
     * construction and never updated by the tick.
     */
    public float displayRotationPitch, displayRotationYaw, spread;
    /**
     * -1 marks no stored position until func_70037_a fills these from the xTile, yTile and zTile
     * shorts.
     */
    private int blockPosX = -1, blockPosY = -1, blockPosZ = -1;
    private Block block;
    private int ticksAlive;
    /**
     * Counts ticks not spent inGround; the shooter is skipped as a hit candidate until this
     * reaches 25, so a blast cannot strike its own shooter at launch.
     */
    private int ticksInAir;

    /**
     * Builds a blast with no shooter and all motion zero.
     */
    public EntityFreezeBlast(World world) {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
    }

    /**
     * Places the blast at the given point, keeping its current field_70177_z and field_70125_A; no
     * motion is set and shootingEntity stays null.
     */
    public EntityFreezeBlast(World world, double x, double y, double z, double accelX, double accelY,
                             double accelZ) {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
        this.func_70107_b(x, y, z);
    }


    /**
     * Aims from the shooter's eye, jittering each angle by (nextFloat() - 0.5) * spread * 15
     * degrees, so a spread of 2 allows up to 15 degrees either way. The jitter changes only the
     * stored angles; motion comes from the unjittered look vector, so it does not bend the path.
     */
    public EntityFreezeBlast(World world, EntityPlayer entityplayer, float spread, double movementFactor) {
        super(world);
        this.spread = spread;
        this.shootingEntity = entityplayer;
        this.func_70105_a(0.5F, 0.5F);
        this.func_70012_b(entityplayer.field_70165_t,
                          (entityplayer.field_70163_u + entityplayer.func_70047_e()), entityplayer.field_70161_v,
                          entityplayer.field_70177_z + (random.nextFloat() - 0.5F) * spread * 15F,
                          (entityplayer.field_70125_A + (random.nextFloat() - 0.5F) * spread * 15F));
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        // Shifts the start by 0.16 along the yaw's cosine and sine; with yaw 0 only field_70165_t
        // changes, dropping by 0.16.
        this.field_70165_t -= (MathHelper.func_76134_b((this.field_70177_z / 180F) * 3.1415927F) *
                                                                                     0.16F);
        this.field_70161_v -= (MathHelper.func_76126_a((this.field_70177_z / 180F) * 3.1415927F) *
                                                                                     0.16F);
        this.field_70129_M = 0.0F;
        this.field_70159_w = this.field_70181_x = this.field_70179_y = this.field_70159_w = 0.0D;

        double force = movementFactor;
        // Normalises the look vector and scales it by movementFactor, so the step's length equals
        // movementFactor; a look of (0, 0, 1) with factor 2 gives (0, 0, 2).
        double lookLength = MathHelper.func_76133_a(entityplayer.func_70040_Z().field_72450_a *
                                                                 entityplayer.func_70040_Z().field_72450_a + entityplayer.func_70040_Z().field_72448_b *
                                                                                                    entityplayer.func_70040_Z().field_72448_b + entityplayer.func_70040_Z().field_72449_c *
                                                                                                                                             entityplayer.func_70040_Z().field_72449_c);
        this.field_70159_w = force * (entityplayer.func_70040_Z().field_72450_a / lookLength);
        this.field_70181_x = force * (entityplayer.func_70040_Z().field_72448_b / lookLength);
        this.field_70179_y = force * (entityplayer.func_70040_Z().field_72449_c / lookLength);
        float horizontalSpeed = MathHelper
                           .func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

        this.displayRotationYaw = this.field_70177_z;
        // atan2 of vertical over horizontal step, in degrees, so a level shot gives 0 and a
        // straight-up shot gives 90.
        this.displayRotationPitch = (float) ((Math
                                                      .atan2(this.field_70181_x, horizontalSpeed) * 180D) / 3.1415926535897931D);
    }

    @Override
    protected void func_70088_a() {

    }

    /**
     * Is this entity in range to render.
     */
    @Override
    @SideOnly(Side.CLIENT)

    public boolean func_70112_a(double distanceSq) {
        // Compares squared distances, so no square root is taken; if func_72320_b() returned 0.5
        // the range would be 128 and distanceSq below 16384 would pass.
        double range = this.field_70121_D.func_72320_b() * 4.0D;
        range *= 64D;
        return distanceSq < range * range;
    }

    @Override
    public void func_70071_h_() {
        // Where field_72995_K is false, the blast is dropped first if its shooter has
        // field_70128_L set or func_72899_e is false at its truncated position, and nothing else
        // in the tick runs.
        if (!this.field_70170_p.field_72995_K &&
                    ((shootingEntity != null && shootingEntity.field_70128_L ||
                              !this.field_70170_p.func_72899_e((int) this.field_70165_t, (int) this.field_70163_u,
                                                         (int) this.field_70161_v)))) {
            this.func_70106_y();
        } else {
            super.func_70071_h_();

            // The tick never sets inGround, so this branch runs only for a blast read back from
            // NBT with inGround true. Either way ticksAlive goes from 0 to 1 and func_70106_y is
            // called; if the stored block still matches, the method returns before the trace,
            // otherwise motion and counters are zeroed and the tick goes on.
            if (this.inGround) {
                if (this.field_70170_p.func_147439_a(this.blockPosX, this.blockPosY, this.blockPosZ) ==
                            this.block) {
                    this.ticksAlive++;
                    if (this.ticksAlive == 1) {
                        this.func_70106_y();
                    }
                    return;
                } else {
                    this.ticksAlive++;
                    if (this.ticksAlive >= 1) {
                        this.func_70106_y();
                    }
                }
                this.field_70179_y = this.field_70181_x = this.field_70159_w = 0.0F;
                this.ticksAlive = 0;
                this.ticksInAir = 0;
            } else {
                this.ticksInAir++;
            }
            // When func_72933_a returns non-null, its field_72307_f gives the block hit point that
            // shortens endVec below, and the result reaches onImpact unless an entity is chosen.
            Vec3 startVec = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            Vec3 endVec = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w,
                                                  this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
            MovingObjectPosition movingobjectposition = this.field_70170_p
                                                                .func_72933_a(startVec, endVec);
            startVec = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            endVec = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x,
                                             this.field_70161_v + this.field_70179_y);
            // Cutting endVec at the block hit means only entities in front of that block can
            // intercept the segment.
            if (movingobjectposition != null) {
                endVec = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a,
                                                 movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
            }
            Entity entity = null;
            // Candidates come from the box swept by this step, grown by 3.5 horizontally and 1.5
            // vertically; each candidate's own box is then grown by 3.3 and 1.3, so the blast hits
            // things it passes near, not only through.
            List list = this.field_70170_p.func_72839_b(this, this.field_70121_D
                                                                                         .func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(3.5D, 1.5D,
                                                                                                                                                    3.5D));
            // A closestDistance of 0 also means nothing chosen yet, so the first intercept is
            // always taken and later ones replace it only when strictly nearer.
            double closestDistance = 0.0D;
            for (int i = 0; i < list.size(); i++) {
                Entity candidate = (Entity) list.get(i);
                // The shooter can only be hit once the blast has been airborne for a while
                if (!candidate.func_70067_L() ||
                            (candidate.func_70028_i(shootingEntity) && this.ticksInAir < 25)) {
                    continue;
                }
                float expansion = 3.3F;
                AxisAlignedBB expandedBox = candidate.field_70121_D.func_72314_b(expansion, 1.3D, expansion);
                MovingObjectPosition intercept = expandedBox.func_72327_a(startVec, endVec);
                if (intercept != null) {
                    double distance = startVec.func_72438_d(intercept.field_72307_f);
                    if (distance < closestDistance || closestDistance == 0.0D) {
                        entity = candidate;
                        closestDistance = distance;
                    }
                }
            }

            // An entity found on the segment takes precedence over the block result.
            if (entity != null) {
                movingobjectposition = new MovingObjectPosition(entity);
            }
            if (movingobjectposition != null) {
                this.onImpact(movingobjectposition);
            }
            // The full step is applied even on a tick where onImpact ran, because calling
            // func_70106_y there does not stop this method.
            this.field_70165_t += this.field_70159_w;
            this.field_70163_u += this.field_70181_x;
            this.field_70161_v += this.field_70179_y;
            float horizontalSpeed = MathHelper
                               .func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
            // Yaw is atan2(z, x) in degrees plus 90 and pitch is atan2(horizontal, y) minus 90, so
            // a level shot has pitch 0.
            this.field_70177_z = (float) ((Math
                                                 .atan2(this.field_70179_y, this.field_70159_w) * 180D) / 3.1415926535897931D) + 90F;
            // The empty loops shift the previous pitch and yaw by whole turns until each new angle
            // lies within 180 degrees of them, then the result moves only 20% of the way; previous
            // yaw 350 and new yaw 10 turn the previous into -10, giving -10 + 20 * 0.2 = -6.
            for (this.field_70125_A = (float) ((Math
                                                        .atan2(horizontalSpeed, this.field_70181_x) * 180D) / 3.1415926535897931D) - 90F; this.field_70125_A -
                                                                                                                               this.field_70127_C < -180F; this.field_70127_C -= 360F) {
                ;
            }
            for (; this.field_70125_A - this.field_70127_C >= 180F; this.field_70127_C += 360F) {
                ;
            }
            for (; this.field_70177_z - this.field_70126_B < -180F; this.field_70126_B -= 360F) {
                ;
            }
            for (; this.field_70177_z - this.field_70126_B >= 180F; this.field_70126_B += 360F) {
                ;
            }
            this.field_70125_A = this.field_70127_C +
                                         (this.field_70125_A - this.field_70127_C) * 0.2F;
            this.field_70177_z = this.field_70126_B +
                                       (this.field_70177_z - this.field_70126_B) * 0.2F;
            // func_70106_y here does not return, so the particles and block changes below still
            // run this tick.
            if (this.func_70090_H()) {
                this.func_70106_y();
            }
            // Four particles per tick with zero velocity, offset within plus or minus
            // field_70130_N horizontally and between 0 and twice field_70131_O upward.
            for (int j = 0; j < 4; j++) {
                this.field_70170_p.func_72869_a("snowshovel", this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) *
                                                                               this.field_70130_N * 2D, this.field_70163_u +
                                                                                                                 this.field_70146_Z.nextDouble() *
                                                                                                                 this.field_70131_O *
                                                                                                                 2D, this.field_70161_v +
                                                                                                                             (this.field_70146_Z.nextDouble() -
                                                                                                                                      0.5D) *
                                                                                                                             this.field_70130_N *
                                                                                                                             2D, 0.0D, 0.0D, 0.0D);
            }
            // Put out fire, freeze water into ice and turn lava into obsidian around the blast
            for (int x = -3; x <= 3; x++) {
                // Covers offsets -3..3 on each axis, 343 positions a tick, around the position
                // truncated by (int), which rounds toward zero, so x = -2.7 centres on -2. Each
                // test re-reads the block, so a position changed by an earlier test is seen in its
                // new state by the later ones.
                for (int y = -3; y <= 3; y++) {
                    for (int z = -3; z <= 3; z++) {
                        if (this.field_70170_p.func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y, (int) this.field_70161_v + z) == Blocks.field_150480_ab) {
                            this.field_70170_p.func_147468_f(((int) this.field_70165_t) + x, ((int) this.field_70163_u) + y, ((int) this.field_70161_v) +
                                                                                                              z);
                        }
                        // Matches by material rather than by block, so every block with material
                        // field_151586_h is replaced, whatever its type.
                        if (this.field_70170_p
                                    .func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y,
                                              (int) this.field_70161_v + z)
                                    .func_149688_o() == Material.field_151586_h) {
                            this.field_70170_p.func_147465_d(((int) this.field_70165_t) + x, ((int) this.field_70163_u) + y,
                                                   ((int) this.field_70161_v) + z, Blocks.field_150432_aD, 0, 2);
                        }
                        if (this.field_70170_p
                                    .func_147439_a((int) this.field_70165_t + x, (int) this.field_70163_u + y,
                                              (int) this.field_70161_v + z) == Blocks.field_150353_l) {
                            this.field_70170_p.func_147465_d(((int) this.field_70165_t) + x, ((int) this.field_70163_u) + y,
                                                   ((int) this.field_70161_v) + z, Blocks.field_150343_Z, 0, 2);
                        }
                    }
                }
            }
            this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            // Once field_70173_aa exceeds 30, func_70106_y is called even if nothing was hit.
            if (this.field_70173_aa > 30) {
                this.func_70106_y();
            }
        }
    }

    /**
     * Where field_72995_K is true it only calls func_70106_y. Otherwise a hit with no
     * field_72308_g ends the blast, a living hit ends it after any effect (the shooter gets none),
     * and a non-living entity hit does nothing, so the blast flies on.
     */
    protected void onImpact(MovingObjectPosition movingobjectposition) {
        if (this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        } else if (movingobjectposition.field_72308_g != null) {
            if (movingobjectposition.field_72308_g instanceof EntityLivingBase) {
                if (movingobjectposition.field_72308_g != this.shootingEntity) {
                    EntityLivingBase entity = (EntityLivingBase) movingobjectposition.field_72308_g;

                    // One hit in eight freezes the target; the other seven knock it back, when
                    // the blast has a shooter to take the direction from.
                    if (entity.field_70170_p.field_73012_v.nextInt(8) == 0) {
                        // Fills the target's column at its truncated field_70163_u and one above,
                        // each only where func_147437_c is true.
                        if (entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t) + 0,
                                                       (int) entity.field_70163_u, MathHelper.func_76128_c(entity.field_70161_v) + 0)) {
                            entity.field_70170_p.func_147449_b(MathHelper.func_76128_c(entity.field_70165_t) + 0,
                                                          (int) entity.field_70163_u, MathHelper.func_76128_c(entity.field_70161_v) + 0,
                                                          HeroSuitsBlocks.blockSyntheticIce);
                        }
                        if (entity.field_70170_p.func_147437_c(MathHelper.func_76128_c(entity.field_70165_t) + 0,
                                                       (int) entity.field_70163_u + 1, MathHelper.func_76128_c(entity.field_70161_v) + 0)) {
                            entity.field_70170_p.func_147449_b(MathHelper.func_76128_c(entity.field_70165_t) + 0,
                                                          (int) entity.field_70163_u + 1, MathHelper.func_76128_c(entity.field_70161_v) + 0,
                                                          HeroSuitsBlocks.blockSyntheticIce);
                        }
                        // Both effects last 200 and are applied even when neither ice block could
                        // be placed.
                        entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200,
                                                                24));
                        entity.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 200, -9));
                    } else if (this.shootingEntity != null) {
                        // The push ignores the blast's own direction: it is the shooter's
                        // field_70759_as plus 90 degrees, scaled by 3, so at 0 it adds about 0 to
                        // field_70159_w and 3 to field_70179_y. The cast holds for blasts from the
                        // player constructor, the only constructor shown that sets shootingEntity.
                        final double forcemultipler = 3;
                        double x;
                        x = Math.cos(Math.toRadians(((EntityPlayer) this.shootingEntity).field_70759_as + 90)) *
                                    forcemultipler;
                        double z;
                        z = Math.sin(Math.toRadians(((EntityPlayer) this.shootingEntity).field_70759_as + 90)) *
                                    forcemultipler;

                        Entity target = movingobjectposition.field_72308_g;
                        target.field_70159_w += x;
                        target.field_70179_y += z;
                        // Sends the changed velocity to the hit player's own connection through
                        // field_71135_a in an S12PacketEntityVelocity.
                        if (target instanceof EntityPlayerMP) {
                            EntityPlayerMP player = (EntityPlayerMP) target;

                            player.field_71135_a
                                    .func_147359_a(new S12PacketEntityVelocity(player.func_145782_y(),
                                                                            player.field_70159_w, player.field_70181_x, player.field_70179_y));
                        }
                    }
                }
                this.func_70106_y();
            }
        } else {
            this.func_70106_y();
        }
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override

    public void func_70014_b(NBTTagCompound nbttagcompound) {
        // Positions go out as shorts, so values outside -32768..32767 wrap; the block id goes
        // through a byte cast and is restored to 0..255 by & 255 on reading, so id 200 is stored
        // as -56 and read back as 200.
        nbttagcompound.func_74777_a("xTile", (short) this.blockPosX);
        nbttagcompound.func_74777_a("yTile", (short) this.blockPosY);
        nbttagcompound.func_74777_a("zTile", (short) this.blockPosZ);
        nbttagcompound.func_74774_a("inTile", (byte) Block.func_149682_b(this.block));
        nbttagcompound.func_74774_a("inGround", (byte) (this.inGround ? 1 : 0));
        nbttagcompound.func_74782_a("direction", func_70087_a(new double[]{this.field_70159_w, this.field_70181_x,
                                                                                this.field_70179_y}));
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override

    public void func_70037_a(NBTTagCompound nbttagcompound) {
        this.blockPosX = nbttagcompound.func_74765_d("xTile");
        this.blockPosY = nbttagcompound.func_74765_d("yTile");
        this.blockPosZ = nbttagcompound.func_74765_d("zTile");
        this.block = Block.func_149729_e(nbttagcompound.func_74771_c("inTile") & 255);
        this.inGround = nbttagcompound.func_74771_c("inGround") == 1;
        // NBT tag type 9 is a list and 6 a double, so only a list of doubles under direction
        // restores the step, in x, y, z order. ticksAlive and ticksInAir are not saved, so a
        // reloaded blast again ignores its shooter for 25 ticks.
        if (nbttagcompound.func_150297_b("direction", 9)) {
            NBTTagList nbttaglist = nbttagcompound.func_150295_c("direction", 6);
            this.field_70159_w = nbttaglist.func_150309_d(0);
            this.field_70181_x = nbttaglist.func_150309_d(1);
            this.field_70179_y = nbttaglist.func_150309_d(2);
        } else {
            this.func_70106_y();
        }
    }

    /**
     * Returns true if other entities can collide with this entity.
     */
    @Override
    public boolean func_70067_L() {
        // Also lets one blast pass another's first candidate check in func_70071_h_; onImpact then
        // leaves it alone as non-living.
        return true;
    }

    @Override
    public float func_70111_Y() {
        return 0.5F;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public float func_70053_R() {
        return 0.0F;
    }

    @Override
    public float func_70013_c(float f) {
        return 1.0F;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_70070_b(float partialTick) {
        // Packs 15 into bits 20-23 and 4-7, giving 15728880 regardless of partialTick or position.
        return 15 << 20 | 15 << 4;
    }
}

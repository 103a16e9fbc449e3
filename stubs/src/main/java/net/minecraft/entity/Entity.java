// Part of the stand-in for Minecraft/Forge (not the real game): the base entity (position, motion, box, tick, NBT, damage).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity
{
	private static int nextEntityId = 1;
	private int entityId;
	public double field_70155_l = 1.0D;
	public Entity field_70153_n;
	/** Plumbing: the entity this one rides. */
	public Entity ridingEntity;
	public World field_70170_p;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public AxisAlignedBB field_70121_D;
	public boolean field_70122_E;
	public boolean field_70123_F;
	public boolean field_70128_L;
	public float field_70129_M;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70141_P;
	public float field_70140_Q;
	public float field_70143_R;
	public double field_70137_T;
	public float field_70138_W;
	public boolean field_70145_X;
	protected Random field_70146_Z = new Random();
	public int field_70173_aa;
	/** Plumbing: remaining fire ticks. */
	public int fire;
	/** Plumbing. */
	public boolean inWater;
	public int field_70172_ad;
	protected boolean field_70178_ae;
	protected DataWatcher field_70180_af;
	public boolean field_70158_ak;
	public boolean field_70160_al;
	protected UUID entityUniqueID;
	private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();
	private boolean sneaking;
	private boolean sprinting;
	private boolean invisible;

	public Entity(World world)
	{
		entityId = nextEntityId++;
		field_70170_p = world;
		entityUniqueID = new UUID(field_70146_Z.nextLong(), field_70146_Z.nextLong());
		field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
		// Minecraft adds watcher slots 0 and 1 here for flags and air; this stub adds none, so
		// those ids stay free for subclasses.
		field_70180_af = new DataWatcher(this);
		func_70107_b(0.0D, 0.0D, 0.0D);
		func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound tag);

	protected abstract void func_70014_b(NBTTagCompound tag);

	// ---- identity ----

	public int func_145782_y()
	{
		return entityId;
	}

	public void func_145769_d(int id)
	{
		entityId = id;
	}

	/** Plumbing. */
	public java.util.Random getRNG()
	{
		return field_70146_Z;
	}

	public UUID func_110124_au()
	{
		return entityUniqueID;
	}

	public DataWatcher func_70096_w()
	{
		return field_70180_af;
	}

	public boolean func_70028_i(Entity other)
	{
		return this == other;
	}

	/** The name shown for this entity (registered name or class name). */
	public String func_70005_c_()
	{
		// Minecraft translates "entity.<name>.name", falling back to "generic"; this stub gives
		// the untranslated name.
		String n = EntityList.getName(getClass());
		return n != null ? n : getClass().getSimpleName();
	}

	public IChatComponent func_145748_c_()
	{
		return new ChatComponentText(func_70005_c_());
	}

	public String toString()
	{
		return getClass().getSimpleName() + "#" + entityId + String.format("(%.2f, %.2f, %.2f)", field_70165_t, field_70163_u, field_70161_v);
	}

	// ---- position and size ----

	protected void func_70105_a(float width, float height)
	{
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = field_70130_N / 2.0F;
		double minY = y - field_70129_M;
		field_70121_D.setBounds(x - w, minY, z - w, x + w, minY + field_70131_O, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		field_70169_q = x;
		field_70167_r = field_70137_T = y + field_70129_M;
		field_70166_s = z;
		field_70177_z = field_70126_B = yaw;
		field_70125_A = field_70127_C = pitch;
		func_70107_b(x, y + field_70129_M, z);
	}

	public double func_70033_W()
	{
		return field_70129_M;
	}

	public float func_70047_e()
	{
		return field_70131_O * 0.85F;
	}

	public Vec3 func_70040_Z()
	{
		float yaw = field_70177_z * (float) Math.PI / 180.0F;
		float pitch = field_70125_A * (float) Math.PI / 180.0F;
		double cp = Math.cos(pitch);
		return Vec3.func_72443_a(-Math.sin(yaw) * cp, -Math.sin(pitch), Math.cos(yaw) * cp);
	}

	public double func_70092_e(double x, double y, double z)
	{
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70068_e(Entity e)
	{
		return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v);
	}

	public float func_70032_d(Entity e)
	{
		return (float) Math.sqrt(func_70068_e(e));
	}

	// ---- tick ----

	/** Plumbing: called by the world once per tick. */
	public void tickEntity()
	{
		field_70169_q = field_70165_t;
		field_70137_T = field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		field_70173_aa++;
		if (ridingEntity != null && (ridingEntity.field_70128_L || ridingEntity.field_70153_n != this))
		{
			if (ridingEntity.field_70153_n == this) ridingEntity.field_70153_n = null;
			ridingEntity = null;
		}
		func_70071_h_();
		if (ridingEntity != null)
		{
			func_70107_b(ridingEntity.field_70165_t, ridingEntity.field_70121_D.field_72338_b + ridingEntity.field_70131_O * 0.75D + field_70129_M, ridingEntity.field_70161_v);
			field_70159_w = field_70181_x = field_70179_y = 0;
		}
	}

	public void func_70071_h_()
	{
		func_70030_z();
	}

	public void func_70030_z()
	{
		field_70141_P = field_70140_Q;
		func_70072_I();
		if (field_70170_p.field_72995_K)
		{
			fire = 0;
		}
		else if (fire > 0)
		{
			if (field_70178_ae)
			{
				fire -= 4;
				if (fire < 0) fire = 0;
			}
			else
			{
				if (fire % 20 == 0) func_70097_a(DamageSource.onFire, 1.0F);
				fire--;
			}
		}
		if (isInLava())
		{
			if (!field_70178_ae) func_70097_a(DamageSource.lava, 4.0F);
			func_70015_d(15);
			field_70143_R *= 0.5F;
		}
		// Minecraft calls an overridable kill step, which living entities turn into out-of-world
		// damage; this stub marks every entity dead at once.
		if (field_70163_u < -64.0D) func_70106_y();
		if (field_70172_ad > 0) field_70172_ad--;
	}

	public void func_70106_y()
	{
		field_70128_L = true;
	}

	public boolean func_70089_S()
	{
		return !field_70128_L;
	}

	// ---- movement ----

	public void func_70091_d(double dx, double dy, double dz)
	{
		if (field_70145_X)
		{
			field_70121_D.setBB(field_70121_D.offset(dx, dy, dz));
			afterMove();
			return;
		}
		// Unlike Minecraft, this stub has no web slowdown, no edge guard for sneaking players, and
		// no burning from fire or lava blocks touched.
		double ox = field_70165_t, oz = field_70161_v;
		double odx = dx, ody = dy, odz = dz;
		List boxes = field_70170_p.func_147461_a(field_70121_D.func_72321_a(dx, dy, dz));
		AxisAlignedBB bb = field_70121_D.copy();
		for (Object o : boxes) dy = bb.calculateYOffset((AxisAlignedBB) o, dy);
		bb = bb.offset(0, dy, 0);
		for (Object o : boxes) dx = bb.calculateXOffset((AxisAlignedBB) o, dx);
		bb = bb.offset(dx, 0, 0);
		for (Object o : boxes) dz = bb.calculateZOffset((AxisAlignedBB) o, dz);
		bb = bb.offset(0, 0, dz);
		boolean wasGroundish = field_70122_E || ody != dy && ody < 0.0D;
		if (field_70138_W > 0.0F && wasGroundish && (odx != dx || odz != dz))
		{
			// try stepping up
			AxisAlignedBB step = field_70121_D.copy();
			double sy = field_70138_W, sx = odx, sz = odz;
			List sboxes = field_70170_p.func_147461_a(step.func_72321_a(odx, sy, odz));
			for (Object o : sboxes) sy = step.calculateYOffset((AxisAlignedBB) o, sy);
			step = step.offset(0, sy, 0);
			for (Object o : sboxes) sx = step.calculateXOffset((AxisAlignedBB) o, sx);
			step = step.offset(sx, 0, 0);
			for (Object o : sboxes) sz = step.calculateZOffset((AxisAlignedBB) o, sz);
			step = step.offset(0, 0, sz);
			double down = -sy;
			for (Object o : sboxes) down = step.calculateYOffset((AxisAlignedBB) o, down);
			step = step.offset(0, down, 0);
			if (sx * sx + sz * sz > dx * dx + dz * dz)
			{
				bb = step;
				dx = sx;
				dz = sz;
				dy = sy + down;
			}
		}
		field_70121_D.setBB(bb);
		field_70123_F = odx != dx || odz != dz;
		field_70122_E = ody != dy && ody < 0.0D;
		afterMove();
		func_70064_a(dy, field_70122_E);
		if (odx != dx) field_70159_w = 0.0D;
		if (ody != dy) field_70181_x = 0.0D;
		if (odz != dz) field_70179_y = 0.0D;
		double mx = field_70165_t - ox, mz = field_70161_v - oz;
		if (func_70041_e_() && ridingEntity == null)
		{
			field_70140_Q += (float) Math.sqrt(mx * mx + mz * mz) * 0.6F;
		}
		collideWithBlocks();
	}

	private void afterMove()
	{
		field_70165_t = (field_70121_D.minX + field_70121_D.maxX) / 2.0D;
		field_70163_u = field_70121_D.field_72338_b + field_70129_M;
		field_70161_v = (field_70121_D.minZ + field_70121_D.maxZ) / 2.0D;
	}

	/** Plumbing: block collision callbacks for blocks the box is inside. */
	protected void collideWithBlocks()
	{
		AxisAlignedBB b = field_70121_D;
		int x0 = MathHelper.func_76128_c(b.minX + 0.001D), x1 = MathHelper.func_76128_c(b.maxX - 0.001D);
		int y0 = MathHelper.func_76128_c(b.field_72338_b + 0.001D), y1 = MathHelper.func_76128_c(b.field_72337_e - 0.001D);
		int z0 = MathHelper.func_76128_c(b.minZ + 0.001D), z1 = MathHelper.func_76128_c(b.maxZ - 0.001D);
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
				{
					Block block = field_70170_p.func_147439_a(x, y, z);
					if (!block.isAir(field_70170_p, x, y, z)) block.func_149670_a(field_70170_p, x, y, z, this);
				}
	}

	protected void func_70064_a(double dy, boolean onGround)
	{
		if (onGround)
		{
			if (field_70143_R > 0.0F)
			{
				func_70069_a(field_70143_R);
				field_70143_R = 0.0F;
			}
		}
		else if (dy < 0.0D)
		{
			field_70143_R -= (float) dy;
		}
	}

	protected void func_70069_a(float distance)
	{
		if (field_70153_n != null) field_70153_n.func_70069_a(distance);
	}

	public void func_70060_a(float strafe, float forward, float friction)
	{
		float len = strafe * strafe + forward * forward;
		if (len >= 1.0E-4F)
		{
			len = (float) Math.sqrt(len);
			if (len < 1.0F) len = 1.0F;
			len = friction / len;
			strafe *= len;
			forward *= len;
			float yaw = field_70177_z * (float) Math.PI / 180.0F;
			float s = (float) Math.sin(yaw), c = (float) Math.cos(yaw);
			field_70159_w += strafe * c - forward * s;
			field_70179_y += forward * c + strafe * s;
		}
	}

	protected boolean func_145771_j(double x, double y, double z)
	{
		int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y), bz = MathHelper.func_76128_c(z);
		if (!field_70170_p.func_147469_q(bx, by, bz)) return false;
		// Minecraft picks the free face nearest the point and sets a random push of 0.1 to 0.3;
		// this stub takes the first free face in this order and adds 0.1.
		int[][] dirs = {{0, 1, 0}, {-1, 0, 0}, {1, 0, 0}, {0, 0, -1}, {0, 0, 1}, {0, -1, 0}};
		for (int[] d : dirs)
		{
			if (!field_70170_p.func_147469_q(bx + d[0], by + d[1], bz + d[2]))
			{
				field_70159_w += d[0] * 0.1D;
				field_70181_x += d[1] * 0.1D;
				field_70179_y += d[2] * 0.1D;
				return true;
			}
		}
		return false;
	}

	// ---- water, fire, materials ----

	public boolean func_70072_I()
	{
		inWater = field_70170_p.func_72918_a(field_70121_D.func_72314_b(0.0D, -0.4D, 0.0D).func_72314_b(-0.001D, -0.001D, -0.001D), Material.field_151586_h, this);
		if (inWater)
		{
			field_70143_R = 0.0F;
			fire = 0;
		}
		return inWater;
	}

	public boolean func_70090_H()
	{
		return inWater;
	}

	/** Plumbing. */
	public boolean isInLava()
	{
		return field_70170_p.func_72918_a(field_70121_D.func_72314_b(-0.1D, -0.4D, -0.1D), Material.field_151587_i, this);
	}

	public boolean func_70055_a(Material material)
	{
		double eye = field_70163_u + func_70047_e();
		int x = MathHelper.func_76128_c(field_70165_t), y = MathHelper.func_76128_c(eye), z = MathHelper.func_76128_c(field_70161_v);
		// Minecraft also requires the eye to be below a liquid's surface inside the block; this
		// stub counts the whole block.
		return field_70170_p.func_147439_a(x, y, z).func_149688_o() == material;
	}

	public void func_70015_d(int seconds)
	{
		// Minecraft shortens the time for fire protection armor; this stub does not.
		int t = seconds * 20;
		if (fire < t) fire = t;
	}

	public void func_70066_B()
	{
		fire = 0;
	}

	public boolean func_70027_ad()
	{
		return fire > 0 && !field_70178_ae;
	}

	protected void func_70081_e(int amount)
	{
		if (!field_70178_ae) func_70097_a(DamageSource.field_76372_a, (float) amount);
	}

	// ---- damage ----

	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Minecraft reads an invulnerable flag here and marks the velocity changed; in this stub
		// nothing is invulnerable and the hook below is empty.
		if (func_85032_ar()) return false;
		func_70018_K();
		return false;
	}

	public boolean func_85032_ar()
	{
		return false;
	}

	protected void func_70018_K()
	{
	}

	public boolean func_70075_an()
	{
		return true;
	}

	public boolean func_70067_L()
	{
		return false;
	}

	public boolean func_70104_M()
	{
		return false;
	}

	protected boolean func_70041_e_()
	{
		return true;
	}

	public boolean func_145773_az()
	{
		return false;
	}

	public void func_70100_b_(EntityPlayer player)
	{
	}

	/** Plumbing: a player right-clicked this entity (living entities answer through interact). */
	public boolean interactFirst(EntityPlayer player)
	{
		return false;
	}

	// ---- flags ----

	public boolean func_70093_af()
	{
		// Minecraft keeps these flags as bits in watcher slot 0; this stub uses plain fields, and
		// invisible has no setter so it stays false.
		return sneaking;
	}

	/** Plumbing. */
	public void setSneaking(boolean b)
	{
		sneaking = b;
	}

	public boolean func_70051_ag()
	{
		return sprinting;
	}

	/** Plumbing. */
	public void setSprinting(boolean b)
	{
		sprinting = b;
	}

	public boolean func_82150_aj()
	{
		return invisible;
	}

	public boolean func_70115_ae()
	{
		return ridingEntity != null;
	}

	public void func_70078_a(Entity ridden)
	{
		if (ridden == null)
		{
			if (ridingEntity != null)
			{
				func_70012_b(ridingEntity.field_70165_t, ridingEntity.field_70121_D.field_72338_b + ridingEntity.field_70131_O, ridingEntity.field_70161_v, field_70177_z, field_70125_A);
				ridingEntity.field_70153_n = null;
			}
			ridingEntity = null;
			return;
		}
		if (ridingEntity != null) ridingEntity.field_70153_n = null;
		if (ridden.field_70153_n != null) ridden.field_70153_n.ridingEntity = null;
		ridingEntity = ridden;
		ridden.field_70153_n = this;
	}

	// ---- equipment (living entities use it) ----

	public void func_70062_b(int slot, ItemStack stack)
	{
	}

	// ---- client and render hooks ----

	public float func_70013_c(float partialTicks)
	{
		return 1.0F;
	}

	public int func_70070_b(float partialTicks)
	{
		// Minecraft reads the world's light at the entity; this stub always gives full sky and
		// block light of 15.
		return 15 << 20 | 15 << 4;
	}

	public float func_70111_Y()
	{
		return 0.1F;
	}

	public float func_70053_R()
	{
		return field_70131_O / 2.0F;
	}

	public boolean func_70112_a(double distanceSq)
	{
		double d = field_70121_D.func_72320_b() * 64.0D * field_70155_l;
		return distanceSq < d * d;
	}

	public boolean shouldRenderInPass(int pass)
	{
		return pass == 0;
	}

	public void func_85030_a(String name, float volume, float pitch)
	{
		field_70170_p.func_72956_a(this, name, volume, pitch);
	}

	// ---- NBT ----

	protected NBTTagList func_70087_a(double... values)
	{
		NBTTagList list = new NBTTagList();
		for (double v : values) list.appendTag(new NBTTagDouble(v));
		return list;
	}

	public boolean func_70039_c(NBTTagCompound tag)
	{
		// Minecraft also skips an entity that has a rider; this stub writes it anyway.
		if (field_70128_L) return false;
		String name = EntityList.getName(getClass());
		if (name == null) return false;
		tag.func_74778_a("id", name);
		func_70109_d(tag);
		return true;
	}

	public void func_70109_d(NBTTagCompound tag)
	{
		tag.func_74782_a("Pos", func_70087_a(field_70165_t, field_70163_u - field_70129_M, field_70161_v));
		tag.func_74782_a("Motion", func_70087_a(field_70159_w, field_70181_x, field_70179_y));
		tag.func_74776_a("Yaw", field_70177_z);
		tag.func_74776_a("Pitch", field_70125_A);
		tag.func_74776_a("FallDistance", field_70143_R);
		tag.func_74777_a("Fire", (short) fire);
		tag.func_74757_a("OnGround", field_70122_E);
		// Minecraft stores the UUID as two longs, UUIDMost and UUIDLeast, plus tags such as Air
		// and Dimension, which this stub omits.
		tag.func_74778_a("UUID", entityUniqueID.toString());
		func_70014_b(tag);
		for (IExtendedEntityProperties p : extendedProperties.values()) p.saveNBTData(tag);
	}

	public void func_70020_e(NBTTagCompound tag)
	{
		NBTTagList pos = tag.func_150295_c("Pos", 6);
		NBTTagList motion = tag.func_150295_c("Motion", 6);
		if (motion.tagCount() == 3)
		{
			field_70159_w = motion.func_150309_d(0);
			field_70181_x = motion.func_150309_d(1);
			field_70179_y = motion.func_150309_d(2);
		}
		if (pos.tagCount() == 3)
		{
			func_70012_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2), tag.func_74760_g("Yaw"), tag.func_74760_g("Pitch"));
		}
		field_70143_R = tag.func_74760_g("FallDistance");
		fire = tag.func_74765_d("Fire");
		field_70122_E = tag.func_74767_n("OnGround");
		if (tag.func_150297_b("UUID", 8)) entityUniqueID = UUID.fromString(tag.func_74779_i("UUID"));
		func_70037_a(tag);
		for (IExtendedEntityProperties p : extendedProperties.values()) p.loadNBTData(tag);
	}

	// ---- Forge extended properties ----

	public String registerExtendedProperties(String id, IExtendedEntityProperties props)
	{
		if (id == null) id = "";
		while (extendedProperties.containsKey(id)) id = id + "_";
		extendedProperties.put(id, props);
		// Forge calls init after the constructing event for properties registered then; this stub
		// calls it at registration.
		props.init(this, field_70170_p);
		return id;
	}

	public IExtendedEntityProperties getExtendedProperties(String id)
	{
		return extendedProperties.get(id);
	}
}

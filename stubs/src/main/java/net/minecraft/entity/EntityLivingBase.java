// Part of the stand-in for Minecraft/Forge (not the real game): living entities (health, damage, potions, attributes, movement).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity
{
	private BaseAttributeMap attributeMap;
	private Map<Integer, PotionEffect> activePotions;
	private float health;
	/** Plumbing. */
	public int deathTime;
	public int field_70737_aN;
	/** Plumbing. */
	public float lastDamage;
	public boolean field_82175_bq;
	public int field_110158_av;
	/** Plumbing. */
	public float swingProgress;
	/** Plumbing. */
	public float prevLimbSwingAmount;
	public float field_70721_aZ;
	public float field_70754_ba;
	public float field_70701_bs;
	public float field_70702_br;
	/** Plumbing: the entity wants to jump (set by controls or AI). */
	public boolean isJumping;
	private int jumpTicks;
	public double field_70712_bm;
	public float field_70761_aq;
	public float field_70760_ar;
	public float field_70759_as;
	public float field_70758_at;
	public float field_70704_bt;
	private int air = 300;
	private EntityLivingBase revengeTarget;
	private int revengeTimer;
	private EntityLivingBase lastAttacker;
	/** Plumbing: the player that hit this entity last (for a while). */
	public EntityPlayer attackingPlayer;
	/** Plumbing. */
	public int recentlyHit;

	public EntityLivingBase(World world)
	{
		super(world);
		func_110147_ax();
		health = func_110138_aP();
		field_70761_aq = field_70177_z;
		field_70138_W = 0.5F;
	}

	protected void func_70088_a()
	{
	}

	protected void func_110147_ax()
	{
		BaseAttributeMap map = getAttributeMap();
		map.registerAttribute(SharedMonsterAttributes.field_111267_a);
		map.registerAttribute(SharedMonsterAttributes.knockbackResistance);
		map.registerAttribute(SharedMonsterAttributes.field_111263_d);
	}

	/** Plumbing. */
	public BaseAttributeMap getAttributeMap()
	{
		if (attributeMap == null) attributeMap = new BaseAttributeMap();
		return attributeMap;
	}

	private Map<Integer, PotionEffect> potions()
	{
		if (activePotions == null) activePotions = new LinkedHashMap<Integer, PotionEffect>();
		return activePotions;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute)
	{
		return getAttributeMap().getAttributeInstance(attribute);
	}

	// ---- equipment ----

	public abstract ItemStack func_70694_bm();

	public abstract ItemStack func_71124_b(int slot);

	public abstract void func_70062_b(int slot, ItemStack stack);

	public abstract ItemStack[] func_70035_c();

	// ---- health ----

	public float func_110143_aJ()
	{
		return health;
	}

	/** Plumbing (same as func_110143_aJ). */
	public float getHealth()
	{
		return health;
	}

	/** Plumbing. */
	public void setHealth(float h)
	{
		health = Math.max(0.0F, Math.min(h, func_110138_aP()));
	}

	/** Plumbing. */
	public void heal(float amount)
	{
		if (health > 0.0F) setHealth(health + amount);
	}

	public float func_110138_aP()
	{
		IAttributeInstance i = func_110148_a(SharedMonsterAttributes.field_111267_a);
		float max = i == null ? 20.0F : (float) i.getAttributeValue();
		PotionEffect boost = activePotions == null ? null : activePotions.get(Potion.field_76434_w.field_76415_H);
		if (boost != null) max += 4 * Math.max(0, boost.func_76458_c() + 1);
		return max;
	}

	public boolean func_70089_S()
	{
		return !field_70128_L && health > 0.0F;
	}

	public boolean func_70631_g_()
	{
		return false;
	}

	public boolean func_70608_bn()
	{
		return false;
	}

	// ---- tick ----

	public void func_70071_h_()
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
		super.func_70071_h_();
		updateSwing();
		func_70636_d();
		double dx = field_70165_t - field_70169_q, dz = field_70161_v - field_70166_s;
		float moved = (float) Math.sqrt(dx * dx + dz * dz);
		field_70760_ar = field_70761_aq;
		if (moved > 0.05F) field_70761_aq = field_70177_z;
		prevLimbSwingAmount = field_70721_aZ;
		float swing = Math.min(1.0F, moved * 4.0F);
		field_70721_aZ += (swing - field_70721_aZ) * 0.4F;
		field_70754_ba += field_70721_aZ;
	}

	public void func_70030_z()
	{
		field_70758_at = field_70759_as;
		super.func_70030_z();
		if (!field_70170_p.field_72995_K && func_70089_S())
		{
			double eye = field_70163_u + func_70047_e();
			if (field_70170_p.func_147469_q(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(eye), MathHelper.func_76128_c(field_70161_v)) && !field_70145_X)
			{
				func_70097_a(DamageSource.inWall, 1.0F);
			}
			if (func_70055_a(Material.field_151586_h) && !func_82165_m(Potion.field_76427_o.field_76415_H) && !canBreatheUnderwater())
			{
				air--;
				if (air <= -20)
				{
					air = 0;
					func_70097_a(DamageSource.drown, 2.0F);
				}
			}
			else
			{
				air = 300;
			}
		}
		if (func_82165_m(Potion.field_76426_n.field_76415_H)) fire = 0;
		if (field_70737_aN > 0) field_70737_aN--;
		if (health <= 0.0F) onDeathUpdate();
		if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTimer > 100)) revengeTarget = null;
		if (recentlyHit > 0) recentlyHit--;
		else attackingPlayer = null;
		updatePotionEffects();
	}

	/** Plumbing: air and players override. */
	protected boolean canBreatheUnderwater()
	{
		return false;
	}

	/** Plumbing: dying animation; removes the entity after 20 ticks. */
	protected void onDeathUpdate()
	{
		// Only removes the entity after 20 ticks here; the game also spawns experience orbs and
		// death particles.
		deathTime++;
		if (deathTime >= 20) func_70106_y();
	}

	/** Plumbing: potion durations count down; periodic effects on the server. */
	protected void updatePotionEffects()
	{
		Map<Integer, PotionEffect> m = potions();
		if (m.isEmpty()) return;
		for (PotionEffect e : new ArrayList<PotionEffect>(m.values()))
		{
			if (!e.onUpdate(this) && m.get(e.getPotionID()) == e) m.remove(e.getPotionID());
		}
		if (health > func_110138_aP()) health = func_110138_aP();
	}

	public void func_70636_d()
	{
		if (jumpTicks > 0) jumpTicks--;
		if (func_70610_aX())
		{
			isJumping = false;
			field_70701_bs = 0.0F;
			field_70702_br = 0.0F;
			field_70704_bt = 0.0F;
		}
		else if (runsOwnPhysics())
		{
			if (func_70650_aV()) func_70619_bc();
			else updateEntityActionState();
			field_70759_as = field_70177_z;
		}
		if (!runsOwnPhysics()) return;
		if (isJumping)
		{
			if (field_70122_E && jumpTicks == 0)
			{
				func_70664_aZ();
				jumpTicks = 10;
			}
		}
		else
		{
			jumpTicks = 0;
		}
		field_70702_br *= 0.98F;
		field_70701_bs *= 0.98F;
		moveEntityWithHeading(field_70702_br, field_70701_bs);
	}

	/** Plumbing: whether this copy moves itself (server entities; the client player moves on the client). */
	protected boolean runsOwnPhysics()
	{
		return !field_70170_p.field_72995_K;
	}

	protected boolean func_70610_aX()
	{
		return health <= 0.0F;
	}

	protected boolean func_70650_aV()
	{
		return false;
	}

	protected void func_70619_bc()
	{
	}

	/** Plumbing: the old-style (non-AI-task) update; nothing by default. */
	protected void updateEntityActionState()
	{
	}

	/** Entities push no others here; the mod overrides these hooks with nothing. */
	protected void func_85033_bc()
	{
	}

	protected void func_82167_n(Entity other)
	{
	}

	public boolean func_70067_L()
	{
		return !field_70128_L;
	}

	/** Plumbing: the speed this entity walks at. */
	public float getAIMoveSpeed()
	{
		IAttributeInstance i = func_110148_a(SharedMonsterAttributes.field_111263_d);
		double v = i == null ? 0.1D : i.getAttributeValue();
		PotionEffect speed = func_70660_b(Potion.field_76424_c);
		if (speed != null) v *= 1.0D + 0.2D * (speed.func_76458_c() + 1);
		PotionEffect slow = func_70660_b(Potion.field_76421_d);
		if (slow != null) v *= 1.0D - 0.15D * (slow.func_76458_c() + 1);
		if (func_70051_ag()) v *= 1.3D;
		return (float) Math.max(0.0D, v);
	}

	/** Plumbing: movement from strafe/forward input (walking speed on the ground), gravity and friction. */
	public void moveEntityWithHeading(float strafe, float forward)
	{
		// Ground friction is fixed here instead of coming from the block below, and water, lava
		// and ladders get no special movement as in the game.
		float friction = field_70122_E ? 0.546F : 0.91F;
		func_70060_a(strafe, forward, field_70122_E ? getAIMoveSpeed() : 0.02F);
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		if (!flyingNow()) field_70181_x -= 0.08D;
		field_70181_x *= 0.98D;
		field_70159_w *= friction;
		field_70179_y *= friction;
	}

	/** Plumbing: creative-style flight (players override). */
	protected boolean flyingNow()
	{
		return false;
	}

	/** Jump: upward motion (jump boost adds), Forge LivingJumpEvent. */
	protected void func_70664_aZ()
	{
		// Unlike the game, sprinting adds no forward boost to the jump here.
		field_70181_x = 0.42D;
		PotionEffect jump = func_70660_b(Potion.field_76430_j);
		if (jump != null) field_70181_x += (jump.func_76458_c() + 1) * 0.1F;
		field_70160_al = true;
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
	}

	protected void func_70069_a(float distance)
	{
		// No Forge LivingFallEvent is posted here; in Forge that event can change or cancel the
		// fall distance first.
		super.func_70069_a(distance);
		PotionEffect jump = func_70660_b(Potion.field_76430_j);
		float boost = jump != null ? jump.func_76458_c() + 1 : 0.0F;
		int damage = (int) Math.ceil(distance - 3.0F - boost);
		if (damage > 0) func_70097_a(DamageSource.fall, (float) damage);
	}

	// ---- damage ----

	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source))) return false;
		if (func_85032_ar()) return false;
		if (field_70170_p.field_72995_K) return false;
		if (health <= 0.0F) return false;
		if (source.isFireDamage() && func_70644_a(Potion.field_76426_n)) return false;
		boolean fresh = true;
		if (field_70172_ad > 10)
		{
			if (amount <= lastDamage) return false;
			damageEntity(source, amount - lastDamage);
			lastDamage = amount;
			fresh = false;
		}
		else
		{
			lastDamage = amount;
			field_70172_ad = 20;
			damageEntity(source, amount);
			field_70737_aN = 10;
		}
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase) func_70604_c((EntityLivingBase) attacker);
		if (attacker instanceof EntityPlayer)
		{
			recentlyHit = 100;
			attackingPlayer = (EntityPlayer) attacker;
		}
		if (fresh)
		{
			func_70018_K();
			if (attacker != null)
			{
				double dx = attacker.field_70165_t - field_70165_t, dz = attacker.field_70161_v - field_70161_v;
				while (dx * dx + dz * dz < 1.0E-4D)
				{
					dx = (Math.random() - Math.random()) * 0.01D;
					dz = (Math.random() - Math.random()) * 0.01D;
				}
				func_70653_a(attacker, amount, dx, dz);
			}
		}
		if (health <= 0.0F) onDeath(source);
		return true;
	}

	/** Plumbing: Forge LivingHurtEvent (its amount is used), resistance, then health. */
	protected void damageEntity(DamageSource source, float amount)
	{
		// Armor and absorption do not reduce damage here as they do in the game; only Resistance
		// does.
		if (func_85032_ar()) return;
		LivingHurtEvent ev = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(ev)) return;
		amount = ev.ammount;
		if (amount <= 0.0F) return;
		PotionEffect res = func_70660_b(Potion.field_76429_m);
		if (res != null && !"outOfWorld".equals(source.field_76373_n))
		{
			amount = amount * (25 - (res.func_76458_c() + 1) * 5) / 25.0F;
			if (amount < 0.0F) amount = 0.0F;
		}
		if (amount == 0.0F) return;
		setHealth(health - amount);
		lastAttacker = source.func_76346_g() instanceof EntityLivingBase ? (EntityLivingBase) source.func_76346_g() : lastAttacker;
	}

	/** Plumbing: Forge LivingDeathEvent, then drops (server). */
	public void onDeath(DamageSource source)
	{
		// Drops happen on every server-side death here, with no looting, recentlyHit condition or
		// LivingDropsEvent as in Forge.
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
		if (!field_70170_p.field_72995_K) dropOnDeath(source);
	}

	/** Plumbing: what a dying entity drops (EntityLiving drops equipment). */
	protected void dropOnDeath(DamageSource source)
	{
	}

	public EntityLivingBase func_94060_bK()
	{
		if (attackingPlayer != null) return attackingPlayer;
		if (lastAttacker != null) return lastAttacker;
		return revengeTarget;
	}

	public void func_70604_c(EntityLivingBase target)
	{
		revengeTarget = target;
		revengeTimer = field_70173_aa;
	}

	/** Plumbing. */
	public EntityLivingBase getAITarget()
	{
		return revengeTarget;
	}

	public void func_70653_a(Entity attacker, float unused, double dx, double dz)
	{
		IAttributeInstance kr = func_110148_a(SharedMonsterAttributes.knockbackResistance);
		if (kr != null && field_70146_Z.nextDouble() < kr.getAttributeValue()) return;
		field_70160_al = true;
		double d = Math.sqrt(dx * dx + dz * dz);
		if (d < 1.0E-8D) return;
		field_70159_w /= 2.0D;
		field_70181_x /= 2.0D;
		field_70179_y /= 2.0D;
		field_70159_w -= dx / d * 0.4D;
		field_70181_x += 0.4D;
		field_70179_y -= dz / d * 0.4D;
		if (field_70181_x > 0.4D) field_70181_x = 0.4D;
	}

	public boolean func_70652_k(Entity target)
	{
		// Deals a fixed 1.0 of mob damage here; the game's EntityLivingBase version deals none and
		// only records the last attacker.
		return target.func_70097_a(DamageSource.causeMobDamage(this), 1.0F);
	}

	public boolean func_70685_l(Entity other)
	{
		Vec3 a = Vec3.func_72443_a(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
		Vec3 b = Vec3.func_72443_a(other.field_70165_t, other.field_70163_u + other.func_70047_e(), other.field_70161_v);
		return field_70170_p.func_72933_a(a, b) == null;
	}

	public void func_71038_i()
	{
		// The swing length is fixed at 6 ticks here; the game shortens it with Haste and lengthens
		// it with Mining Fatigue.
		if (!field_82175_bq || field_110158_av >= 3 || field_110158_av < 0)
		{
			field_110158_av = -1;
			field_82175_bq = true;
		}
	}

	private void updateSwing()
	{
		if (field_82175_bq)
		{
			field_110158_av++;
			if (field_110158_av >= 6)
			{
				field_110158_av = 0;
				field_82175_bq = false;
			}
		}
		else
		{
			field_110158_av = 0;
		}
		swingProgress = field_110158_av / 6.0F;
	}

	/**
	 * Empty here; on the server the game sends the pickup animation to nearby players.
	 */
	public void func_71001_a(Entity picked, int count)
	{
	}

	public void func_70634_a(double x, double y, double z)
	{
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	// ---- sounds (the stand-in plays none; the mod overrides these) ----

	protected String func_70621_aR()
	{
		return null;
	}

	protected String func_70673_aS()
	{
		return null;
	}

	protected float func_70599_aP()
	{
		return 1.0F;
	}

	protected float func_70647_i()
	{
		return 1.0F;
	}

	protected int func_70693_a(EntityPlayer player)
	{
		return 0;
	}

	// ---- potions ----

	public void func_70690_d(PotionEffect effect)
	{
		// Every effect is accepted here; the game first rejects effects the entity is immune to,
		// such as poison on undead mobs.
		Map<Integer, PotionEffect> m = potions();
		PotionEffect old = m.get(effect.getPotionID());
		if (old != null) old.func_76452_a(effect);
		else m.put(effect.getPotionID(), new PotionEffect(effect));
	}

	public boolean func_70644_a(Potion potion)
	{
		return potions().containsKey(potion.field_76415_H);
	}

	public boolean func_82165_m(int id)
	{
		return potions().containsKey(id);
	}

	public PotionEffect func_70660_b(Potion potion)
	{
		return potions().get(potion.field_76415_H);
	}

	public void func_82170_o(int id)
	{
		potions().remove(id);
	}

	/** Plumbing. */
	public Collection<PotionEffect> getActivePotionEffects()
	{
		return potions().values();
	}

	/** Plumbing: replaces all effects (the tracker copies them to the client). */
	public void setActivePotionEffects(Collection<PotionEffect> effects)
	{
		potions().clear();
		for (PotionEffect e : effects) potions().put(e.getPotionID(), new PotionEffect(e));
	}

	public boolean func_82150_aj()
	{
		return super.func_82150_aj() || func_82165_m(Potion.field_76441_p.field_76415_H);
	}

	// ---- NBT ----

	public void func_70014_b(NBTTagCompound tag)
	{
		// Attributes and absorption are not saved here, unlike the game.
		tag.func_74776_a("HealF", health);
		tag.func_74777_a("HurtTime", (short) field_70737_aN);
		tag.func_74777_a("DeathTime", (short) deathTime);
		if (!potions().isEmpty())
		{
			NBTTagList list = new NBTTagList();
			for (PotionEffect e : potions().values())
			{
				NBTTagCompound t = new NBTTagCompound();
				t.func_74774_a("Id", (byte) e.getPotionID());
				t.func_74768_a("Amplifier", e.func_76458_c());
				t.func_74768_a("Duration", e.getDuration());
				t.func_74757_a("Ambient", e.getIsAmbient());
				list.appendTag(t);
			}
			tag.func_74782_a("ActiveEffects", list);
		}
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		// Without a float HealF tag the health stays as it is here; the game then falls back to an
		// older Health tag.
		if (tag.func_150297_b("HealF", 5)) setHealth(tag.func_74760_g("HealF"));
		field_70737_aN = tag.func_74765_d("HurtTime");
		deathTime = tag.func_74765_d("DeathTime");
		potions().clear();
		if (tag.func_150297_b("ActiveEffects", 9))
		{
			NBTTagList list = tag.func_150295_c("ActiveEffects", 10);
			for (int i = 0; i < list.tagCount(); i++)
			{
				NBTTagCompound t = list.getCompoundTagAt(i);
				int id = t.func_74771_c("Id") & 255;
				potions().put(id, new PotionEffect(id, t.func_74762_e("Duration"), t.func_74762_e("Amplifier"), t.func_74767_n("Ambient")));
			}
		}
	}
}

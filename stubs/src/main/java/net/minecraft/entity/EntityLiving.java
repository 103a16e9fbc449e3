// Part of the stand-in for Minecraft/Forge (not the real game): mobs with AI task lists, attack target, equipment and interaction.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	public EntityAITasks field_70714_bg;
	public EntityAITasks field_70715_bh;
	private EntityLivingBase attackTarget;
	private final ItemStack[] equipment = new ItemStack[5];
	private final float[] dropChances = {0.085F, 0.085F, 0.085F, 0.085F, 0.085F};
	private String customName = "";
	/** Plumbing: the place the mob walks to (null = stand). */
	public double[] moveTarget;
	/** Plumbing: speed factor for the walk. */
	public double moveSpeed;
	/** Plumbing: the entity the mob looks at. */
	public Entity lookTarget;

	public EntityLiving(World world)
	{
		super(world);
		field_70714_bg = new EntityAITasks();
		field_70715_bh = new EntityAITasks();
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		getAttributeMap().registerAttribute(SharedMonsterAttributes.followRange);
	}

	public EntityLivingBase func_70638_az()
	{
		return attackTarget;
	}

	public void func_70624_b(EntityLivingBase target)
	{
		attackTarget = target;
	}

	public void func_94058_c(String name)
	{
		customName = name == null ? "" : name;
	}

	public String func_70005_c_()
	{
		return customName.length() > 0 ? customName : super.func_70005_c_();
	}

	public void func_96120_a(int slot, float chance)
	{
		dropChances[slot] = chance;
	}

	public boolean func_110164_bC()
	{
		// Always true here; the game refuses leashes for monsters and for mobs that are already
		// leashed.
		return true;
	}

	protected boolean func_70692_ba()
	{
		return true;
	}

	protected Item func_146068_u()
	{
		return null;
	}

	protected String func_70639_aQ()
	{
		return null;
	}

	protected boolean func_70085_c(EntityPlayer player)
	{
		return false;
	}

	public boolean interactFirst(EntityPlayer player)
	{
		// Goes straight to func_70085_c here; the game's version first handles attaching and
		// removing leads.
		return func_70085_c(player);
	}

	// ---- equipment ----

	public ItemStack func_70694_bm()
	{
		return equipment[0];
	}

	public ItemStack func_71124_b(int slot)
	{
		return equipment[slot];
	}

	public void func_70062_b(int slot, ItemStack stack)
	{
		equipment[slot] = stack;
	}

	public ItemStack[] func_70035_c()
	{
		return equipment;
	}

	protected void dropOnDeath(DamageSource source)
	{
		Item drop = func_146068_u();
		if (drop != null) dropStack(new ItemStack(drop));
		for (int i = 0; i < 5; i++)
		{
			if (equipment[i] != null && field_70146_Z.nextFloat() < dropChances[i]) dropStack(equipment[i]);
		}
	}

	/** Plumbing: spawns a stack as an item entity here. */
	public void dropStack(ItemStack stack)
	{
		if (stack == null || stack.field_77994_a <= 0) return;
		net.minecraft.entity.item.EntityItem e = new net.minecraft.entity.item.EntityItem(field_70170_p, field_70165_t, field_70163_u - field_70129_M + 0.5D, field_70161_v, stack);
		field_70170_p.func_72838_d(e);
	}

	// ---- AI ----

	protected void func_70619_bc()
	{
		// Walking here is a straight line to moveTarget with a jump when blocked, not the game's
		// path navigator and move helpers.
		field_70715_bh.onUpdateTasks();
		field_70714_bg.onUpdateTasks();
		if (attackTarget != null && (!attackTarget.func_70089_S() || attackTarget.field_70170_p != field_70170_p)) attackTarget = null;
		if (moveTarget != null)
		{
			double dx = moveTarget[0] - field_70165_t, dz = moveTarget[2] - field_70161_v, dy = moveTarget[1] - field_70121_D.field_72338_b;
			if (dx * dx + dz * dz < 0.05D)
			{
				field_70701_bs = 0.0F;
				moveTarget = null;
			}
			else
			{
				field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
				field_70701_bs = (float) moveSpeed;
				isJumping = dy > 0.5D && field_70123_F;
			}
		}
		else
		{
			field_70701_bs = 0.0F;
			isJumping = false;
		}
		if (lookTarget != null)
		{
			double dx = lookTarget.field_70165_t - field_70165_t, dz = lookTarget.field_70161_v - field_70161_v;
			field_70759_as = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			if (moveTarget == null) field_70177_z = field_70759_as;
			lookTarget = null;
		}
	}

	/** Plumbing: walk towards a point (AI helper). */
	public void moveTo(double x, double y, double z, double speed)
	{
		moveTarget = new double[] {x, y, z};
		moveSpeed = speed;
	}

	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		// Only the custom name is saved here; the game also saves equipment, drop chances and
		// more.
		tag.func_74778_a("CustomName", customName);
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		customName = tag.func_74779_i("CustomName");
	}
}

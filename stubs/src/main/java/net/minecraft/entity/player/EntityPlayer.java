// Part of the stand-in for Minecraft/Forge (not the real game): the player (inventory, abilities, item use, attack, chat, stats).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.google.common.collect.Multimap;
import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.StatBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public int field_71090_bL;
	public float field_71107_bF;
	public float field_71109_bG;
	public double field_71091_bM;
	public double field_71096_bN;
	public double field_71097_bO;
	public double field_71094_bP;
	public double field_71095_bQ;
	public double field_71085_bR;
	public float eyeHeight;
	private ItemStack itemInUse;
	private int itemInUseCount;
	private GameProfile gameProfile;
	/** Plumbing: chat lines sent to this player. */
	public final List<String> chatLog = new ArrayList<String>();
	/** Plumbing: unlocked stats and achievements. */
	public final Set<StatBase> stats = new LinkedHashSet<StatBase>();

	public EntityPlayer(World world, String name)
	{
		super(world);
		// The UUID is derived from the name bytes here, whereas Minecraft takes the profile and
		// its UUID from the login.
		gameProfile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name);
		entityUniqueID = gameProfile.getId();
		field_70129_M = 1.62F;
		eyeHeight = getDefaultEyeHeight();
		field_70138_W = 0.5F;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/** getYOffset: for a player half a block less than the eye offset (posY - this is half a block above the feet). */
	public double func_70033_W()
	{
		return (double) (field_70129_M - 0.5F);
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		getAttributeMap().registerAttribute(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
	}

	public GameProfile func_146103_bH()
	{
		return gameProfile;
	}

	public String func_70005_c_()
	{
		return gameProfile.getName();
	}

	public float getDefaultEyeHeight()
	{
		return 0.12F;
	}

	public float func_70047_e()
	{
		return eyeHeight;
	}

	// ---- chat and stats ----

	public void func_145747_a(IChatComponent message)
	{
		String text = message.func_150260_c();
		chatLog.add(text);
		// The text is stored and printed on the server side; in Minecraft, a server player gets it
		// sent to their client instead.
		if (!field_70170_p.field_72995_K) System.out.println("[chat] " + text);
	}

	public void func_71029_a(StatBase stat)
	{
		if (stat == null || stats.contains(stat)) return;
		if (stat instanceof Achievement && !((Achievement) stat).canUnlock(stats)) return;
		stats.add(stat);
		if (stat instanceof Achievement && !field_70170_p.field_72995_K) System.out.println("[achievement] " + stat.getName().func_150260_c());
	}

	/** Food exhaustion: no hunger is simulated. */
	public void func_71020_j(float amount)
	{
	}

	public void func_71016_p()
	{
	}

	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		Object gui = NetworkRegistry.INSTANCE.getGuiElement(world.field_72995_K, id, this, world, x, y, z);
		// On the server nothing opens here, unlike Forge, which opens the container there and
		// tells the client to show the screen.
		if (world.field_72995_K && gui instanceof net.minecraft.client.gui.GuiScreen)
		{
			net.minecraft.client.Minecraft.func_71410_x().func_147108_a((net.minecraft.client.gui.GuiScreen) gui);
		}
	}

	// ---- equipment ----

	public ItemStack func_70694_bm()
	{
		return field_71071_by.func_70448_g();
	}

	public ItemStack func_71045_bC()
	{
		return field_71071_by.func_70448_g();
	}

	public ItemStack func_71124_b(int slot)
	{
		return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1];
	}

	public void func_70062_b(int slot, ItemStack stack)
	{
		if (slot == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
		else field_71071_by.field_70460_b[slot - 1] = stack;
	}

	public ItemStack[] func_70035_c()
	{
		return field_71071_by.field_70460_b;
	}

	public ItemStack func_82169_q(int i)
	{
		return field_71071_by.field_70460_b[i];
	}

	// ---- item in use ----

	public void func_71008_a(ItemStack stack, int duration)
	{
		if (stack != field_71071_by.func_70448_g()) return;
		itemInUse = stack;
		itemInUseCount = duration;
	}

	public ItemStack func_71011_bu()
	{
		return itemInUse;
	}

	public int func_71057_bx()
	{
		return itemInUse != null ? itemInUse.getMaxItemUseDuration() - itemInUseCount : 0;
	}

	public boolean func_71039_bw()
	{
		return itemInUse != null;
	}

	/** Plumbing: release the use key (onPlayerStoppedUsing with the ticks left). */
	public void stopUsingItem()
	{
		if (itemInUse != null) itemInUse.func_77973_b().func_77615_a(itemInUse, field_70170_p, this, itemInUseCount);
		clearItemInUse();
	}

	/** Plumbing. */
	public void clearItemInUse()
	{
		itemInUse = null;
		itemInUseCount = 0;
	}

	private void finishUsingItem()
	{
		ItemStack stack = itemInUse;
		int before = stack.field_77994_a;
		ItemStack result = stack.func_77973_b().func_77654_b(stack, field_70170_p, this);
		if (result != stack || result != null && result.field_77994_a != before)
		{
			field_71071_by.field_70462_a[field_71071_by.field_70461_c] = result != null && result.field_77994_a <= 0 ? null : result;
		}
		clearItemInUse();
	}

	// ---- right-click on an entity, attack ----

	/** Plumbing: right-click on an entity. */
	public boolean interactWith(Entity target)
	{
		return target.interactFirst(this);
	}

	public void func_71059_n(Entity target)
	{
		if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
		if (!target.func_70075_an()) return;
		float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).getAttributeValue();
		ItemStack held = func_71045_bC();
		if (held != null)
		{
			Multimap mods = held.func_111283_C();
			if (mods != null)
			{
				for (Object o : mods.get(SharedMonsterAttributes.field_111264_e.func_111108_a()))
				{
					AttributeModifier m = (AttributeModifier) o;
					// Only add-type (operation 0) modifiers of the held item count; Minecraft
					// applies all three operations through the attribute map.
					if (m.getOperation() == 0) damage += (float) m.func_111164_d();
				}
			}
		}
		if (damage <= 0.0F) return;
		// There is no critical bonus, enchantment damage, knockback, weapon wear or exhaustion
		// here, unlike Minecraft's player attack.
		target.func_70097_a(DamageSource.func_76365_a(this), damage);
	}

	// ---- tick ----

	protected boolean runsOwnPhysics()
	{
		return field_70170_p.field_72995_K;
	}

	protected boolean flyingNow()
	{
		return field_71075_bZ.field_75100_b && ridingEntity == null;
	}

	public void func_70071_h_()
	{
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		if (itemInUse != null)
		{
			ItemStack cur = field_71071_by.func_70448_g();
			// Unlike Forge, Item.onUsingTick is never called for the held item while it is in use.
			if (cur != itemInUse)
			{
				clearItemInUse();
			}
			else if (--itemInUseCount <= 0 && !field_70170_p.field_72995_K)
			{
				finishUsingItem();
			}
		}
		if (field_71090_bL > 0) field_71090_bL--;
		super.func_70071_h_();
		field_71091_bM = field_71094_bP;
		field_71096_bN = field_71095_bQ;
		field_71097_bO = field_71085_bR;
		field_71094_bP += (field_70165_t - field_71094_bP) * 0.25D;
		field_71095_bQ += (field_70163_u - field_71095_bQ) * 0.25D;
		field_71085_bR += (field_70161_v - field_71085_bR) * 0.25D;
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public void func_70636_d()
	{
		field_71107_bF = field_71109_bG;
		super.func_70636_d();
		if (flyingNow())
		{
			field_70181_x *= 0.6D;
			field_70143_R = 0.0F;
		}
		float bob = (float) Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
		if (bob > 0.1F) bob = 0.1F;
		if (!field_70122_E || getHealth() <= 0.0F) bob = 0.0F;
		field_71109_bG += (bob - field_71109_bG) * 0.4F;
		if (getHealth() > 0.0F)
		{
			List list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(1.0D, 0.5D, 1.0D));
			for (Object o : list)
			{
				Entity e = (Entity) o;
				if (!e.field_70128_L) e.func_70100_b_(this);
			}
		}
		tickInventory();
	}

	/** Plumbing: Item.onUpdate for carried stacks, Forge onArmorTick for worn armour; empty stacks removed. */
	protected void tickInventory()
	{
		ItemStack[] main = field_71071_by.field_70462_a;
		for (int i = 0; i < main.length; i++)
		{
			if (main[i] != null)
			{
				main[i].func_77973_b().func_77663_a(main[i], field_70170_p, this, i, i == field_71071_by.field_70461_c);
				if (main[i] != null && main[i].field_77994_a <= 0) main[i] = null;
			}
		}
		ItemStack[] armor = field_71071_by.field_70460_b;
		for (int i = 0; i < armor.length; i++)
		{
			if (armor[i] != null)
			{
				armor[i].func_77973_b().onArmorTick(field_70170_p, this, armor[i]);
				if (armor[i] != null && armor[i].field_77994_a <= 0) armor[i] = null;
			}
		}
	}

	protected void func_70069_a(float distance)
	{
		if (field_71075_bZ.field_75101_c) return;
		super.func_70069_a(distance);
	}

	protected void onDeathUpdate()
	{
		// This only counts death ticks, unlike Minecraft, where after 20 ticks the entity is
		// removed and its experience dropped.
		deathTime++;
	}

	protected void dropOnDeath(DamageSource source)
	{
		// Everything is dropped with no keepInventory game-rule check and no Forge
		// PlayerDropsEvent.
		field_71071_by.dropAllItems();
	}

	/** Plumbing: throws a stack from the player's position in a random direction (on the server, at death). */
	public void dropPlayerItem(ItemStack stack)
	{
		if (stack == null || stack.field_77994_a <= 0) return;
		EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u - 0.3D + func_70047_e(), field_70161_v, stack);
		e.delayBeforePickup = 40;
		float f = field_70146_Z.nextFloat() * 0.5F;
		float a = field_70146_Z.nextFloat() * (float) Math.PI * 2.0F;
		e.field_70159_w = -Math.sin(a) * f;
		e.field_70179_y = Math.cos(a) * f;
		e.field_70181_x = 0.2D;
		field_70170_p.func_72838_d(e);
	}

	// ---- NBT ----

	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74782_a("Inventory", field_71071_by.writeToNBT(new NBTTagList()));
		tag.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
		NBTTagCompound abilities = new NBTTagCompound();
		field_71075_bZ.writeToNBT(abilities);
		tag.func_74782_a("abilities", abilities);
		tag.func_74776_a("EyeHeight", eyeHeight);
		// Stats are saved in the entity tag here; Minecraft keeps them in a separate per-player
		// statistics file.
		NBTTagList statList = new NBTTagList();
		for (StatBase s : stats) statList.appendTag(new NBTTagString(s.statId));
		tag.func_74782_a("Stats", statList);
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		field_71071_by.readFromNBT(tag.func_150295_c("Inventory", 10));
		field_71071_by.field_70461_c = tag.func_74762_e("SelectedItemSlot");
		if (tag.func_150297_b("abilities", 10)) field_71075_bZ.readFromNBT((NBTTagCompound) tag.func_74781_a("abilities"));
		if (tag.func_150297_b("EyeHeight", 5)) eyeHeight = tag.func_74760_g("EyeHeight");
		stats.clear();
		NBTTagList statList = tag.func_150295_c("Stats", 8);
		for (int i = 0; i < statList.tagCount(); i++)
		{
			StatBase s = StatBase.byId(((NBTTagString) statList.get(i)).data);
			if (s != null) stats.add(s);
		}
	}
}

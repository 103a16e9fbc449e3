// Part of the stand-in for Minecraft/Forge (not the real game): the base of a model: a pose holder
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public abstract class ModelBase
{
	/** swingProgress. */
	public float field_78095_p;
	public boolean field_78093_q;
	public boolean field_78091_s;
	public List field_78092_r = new ArrayList();
	public int field_78090_t = 64;
	public int field_78089_u = 32;

	/** render: the base draws nothing. */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float pitch, float scale)
	{
	}

	/** setRotationAngles: the base sets nothing. */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float headYaw, float pitch, float scale, Entity entity)
	{
	}

	/** Stand-in plumbing: the public field name under which this model holds the part, or its list index. */
	public String partName(ModelRenderer part)
	{
		for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass())
		{
			for (java.lang.reflect.Field f : c.getDeclaredFields())
			{
				if (f.getType() != ModelRenderer.class || java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
				try
				{
					f.setAccessible(true);
					if (f.get(this) == part) return f.getName();
				}
				catch (Exception e)
				{
					// not readable: fall through to the index
				}
			}
		}
		return "#" + field_78092_r.indexOf(part);
	}
}

// Part of the stand-in for Minecraft/Forge (not the real game): one model part: a pose and children; render is recorded
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	public boolean field_78807_k;
	public List field_78805_m;
	public float field_82906_o;
	public float field_82908_p;
	public float field_82907_q;
	private final ModelBase model;
	private String name;

	/** The texture offset is not kept: nothing is drawn. */
	public ModelRenderer(ModelBase model, int u, int v)
	{
		this.model = model;
		model.field_78092_r.add(this);
	}

	/** addChild. */
	public void func_78792_a(ModelRenderer child)
	{
		if (field_78805_m == null) field_78805_m = new ArrayList();
		field_78805_m.add(child);
	}

	/** addBox: boxes are not kept (nothing is drawn or reads them). */
	public void func_78789_a(float x, float y, float z, int w, int h, int d)
	{
	}

	/** setRotationPoint. */
	public void func_78793_a(float x, float y, float z)
	{
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	/** setTextureSize. */
	public ModelRenderer func_78787_b(int w, int h)
	{
		return this;
	}

	/** render: recorded when shown; children follow. */
	public void func_78785_a(float scale)
	{
		if (field_78807_k || !field_78806_j) return;
		standin.Recorder.part(model.getClass().getSimpleName(), name());
		if (field_78805_m != null)
		{
			for (Object c : field_78805_m)
			{
				((ModelRenderer) c).func_78785_a(scale);
			}
		}
	}

	private String name()
	{
		if (name == null) name = model.partName(this);
		return name;
	}
}

// Part of the stand-in for Minecraft/Forge (not the real game): one model part: boxes, a pose and children; render is recorded
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	private int textureOffsetX;
	private int textureOffsetY;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	public boolean field_78807_k;
	public List field_78804_l = new ArrayList();
	public List field_78805_m;
	public final String field_78802_n;
	public float field_82906_o;
	public float field_82908_p;
	public float field_82907_q;
	private final ModelBase model;
	private String name;

	public ModelRenderer(ModelBase model, String name)
	{
		this.model = model;
		this.field_78802_n = name;
		model.field_78092_r.add(this);
		func_78787_b(model.field_78090_t, model.field_78089_u);
	}

	public ModelRenderer(ModelBase model)
	{
		this(model, null);
	}

	public ModelRenderer(ModelBase model, int u, int v)
	{
		this(model);
		func_78784_a(u, v);
	}

	/** addChild. */
	public void func_78792_a(ModelRenderer child)
	{
		if (field_78805_m == null) field_78805_m = new ArrayList();
		field_78805_m.add(child);
	}

	/** setTextureOffset. */
	public ModelRenderer func_78784_a(int u, int v)
	{
		textureOffsetX = u;
		textureOffsetY = v;
		return this;
	}

	/** addBox. */
	public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d)
	{
		return func_78790_a(x, y, z, w, h, d, 0.0F);
	}

	/** addBox with an inflation. */
	public ModelRenderer func_78790_a(float x, float y, float z, int w, int h, int d, float scale)
	{
		field_78804_l.add(new float[] { x, y, z, w, h, d, scale, textureOffsetX, textureOffsetY });
		return this;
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
		if (name == null) name = field_78802_n != null ? field_78802_n : model.partName(this);
		return name;
	}
}

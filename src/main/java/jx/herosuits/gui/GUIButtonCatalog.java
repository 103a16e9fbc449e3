/*
 * Button that draws itself as a 13-by-13 icon from GUICatalog's texture instead of the standard
 * button look. In the plain enabled state it shows the first icon. In any other hover state it
 * shows a second icon next to it and writes its display string beneath.
 */
package jx.herosuits.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;

import org.lwjgl.opengl.GL11;

public class GUIButtonCatalog extends GuiButton {

    public GUIButtonCatalog(int id, int posX, int posY, int width, int height, String displayString) {
        super(id, posX, posY, width, height, displayString);
    }

    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (field_146125_m) {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(GUICatalog.texture);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The hover test is half-open on each axis: with x 10 and width 13, mouse x values 10
            // through 22 count as over the button and 23 does not.
            field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i
                    && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
            int hoverState = func_146114_a(field_146123_n);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(770, 771, 1, 0);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            if (hoverState == 1) { // enabled but not hovered
                func_73729_b(field_146128_h, field_146129_i, 0, 190, 13, 13);
            } else {
                func_73729_b(field_146128_h, field_146129_i, 13, 190, 13, 13);
                // The label is drawn 5 pixels right of the button's x and at its y plus its
                // height, so it hangs just below the icon.
                func_73732_a(fontrenderer, field_146126_j, field_146128_h + 5, field_146129_i + field_146121_g,
                        0xffffff);
            }
            func_146119_b(mc, mouseX, mouseY);
        }
    }
}

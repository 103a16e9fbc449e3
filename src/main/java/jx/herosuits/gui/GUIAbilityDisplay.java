/*
 * Draws the suit HUD beside the experience bar while the chest slot holds an ItemPointArmor. The
 * HUD is a column of ability slots, an optional item counter square below the column, an optional
 * energy strip beside it, ability icons drawn by the armor item itself, and short key labels when
 * HeroSuits.showKeys is set. HeroSuits.hudLeft puts the column at the left or right screen edge.
 * GL blend, depth and alpha state is changed before drawing and set back afterwards.
 */
package jx.herosuits.gui;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.herosuits.HeroSuits;
import jx.herosuits.client.Keybindings;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GUIAbilityDisplay extends Gui {

    private static final ResourceLocation texture = new ResourceLocation("herosuits", "textures/gui/abilityBar.png");
    public Minecraft minecraft;

    public GUIAbilityDisplay(Minecraft minecraft) {
        super();
        this.minecraft = minecraft;
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onRenderExperienceBar(RenderGameOverlayEvent.Post event) {
        ScaledResolution resolution = new ScaledResolution(minecraft, minecraft.field_71443_c, minecraft.field_71440_d);
        FontRenderer fontrenderer = minecraft.field_71466_p;
        // The Post event fires for every overlay element, so returning on all but EXPERIENCE makes
        // the HUD appear only alongside the experience bar.
        if (event.type != RenderGameOverlayEvent.ElementType.EXPERIENCE) {
            return;
        }
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        // The column is 22 pixels wide and keeps a one-pixel margin on either side, so a scaled
        // width of 320 gives an xPos of 297 on the right layout.
        int xPos = HeroSuits.hudLeft ? 1 : width - 23;
        int yPos = height - 23;
        minecraft.func_110434_K().func_110577_a(texture);
        boolean shiftAbilities = false;

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(GL11.GL_ALPHA_TEST);

        ItemStack chest = minecraft.field_71439_g.func_82169_q(2);
        if (chest != null && chest.func_77973_b() instanceof ItemPointArmor) {
            // Draw item counter bar
            if (((ItemPointArmor) chest.func_77973_b()).hasItemCounter(chest)) {
                func_73729_b(xPos, yPos, 31, 0, 22, 22);
                shiftAbilities = true;
            }
            // Without a counter, yPos moves down 23 so the basic bar takes the counter's place.
            // With a scaled height of 240, yPos becomes 240 and the bar starts at 177 instead of
            // 154.
            yPos += shiftAbilities ? 0 : 23;
            // Draw basic bar
            func_73729_b(xPos, yPos - 63, 0, 0, 22, 62);
            // Draw energy bar
            if (((ItemPointArmor) chest.func_77973_b()).hasEnergyBar(chest)) {
                // The energy strip sits 8 pixels left of xPos on the right layout, or 21 pixels
                // right of it on the left layout, so it always faces the screen centre.
                func_73729_b(xPos - 8 + (HeroSuits.hudLeft ? 29 : 0), yPos - 60, 22, 0, 9, 56);
            }
            // Draw the ability icons
            ((ItemPointArmor) chest.func_77973_b()).renderAbilityIcons(minecraft.field_71439_g, this, xPos, yPos);
            // Draw keys on the HUD
            if (HeroSuits.showKeys) {
                String key1 = "" + GameSettings.func_74298_c(Keybindings.action1.func_151463_i());
                // Labels are cut to three characters so they fit the slot, so a five-letter key
                // name keeps only its first three letters.
                key1 = key1.length() > 3 ? key1.substring(0, 3) : key1;
                // Each label is centred on xPos+17 by subtracting half its rendered width. The
                // three rows sit 20 pixels apart, at yPos-51, -31 and -11.
                fontrenderer.func_78261_a(key1, xPos - fontrenderer.func_78256_a(key1) / 2 + 17, yPos - 51,
                        16777215);
                String key2 = "" + GameSettings.func_74298_c(Keybindings.action2.func_151463_i());
                key2 = key2.length() > 3 ? key2.substring(0, 3) : key2;
                fontrenderer.func_78261_a(key2, xPos - fontrenderer.func_78256_a(key2) / 2 + 17, yPos - 31,
                        16777215);
                String key3 = "" + GameSettings.func_74298_c(Keybindings.action3.func_151463_i());
                key3 = key3.length() > 3 ? key3.substring(0, 3) : key3;
                fontrenderer.func_78261_a(key3, xPos - fontrenderer.func_78256_a(key3) / 2 + 17, yPos - 11,
                        16777215);
                // A fourth label is drawn only when the counter square was drawn. It goes just
                // below yPos beside that square, shifted 30 pixels right on the left layout.
                if (shiftAbilities) {
                    String key4 = "" + GameSettings.func_74298_c(Keybindings.action4.func_151463_i());
                    key4 = key4.length() > 3 ? key4.substring(0, 3) : key4;
                    fontrenderer.func_78261_a(key4, xPos - fontrenderer.func_78256_a(key4) / 2 - 4
                            + (HeroSuits.hudLeft ? 30 : 0), yPos + 7, 16777215);
                }
            }
        }

        // Blend, depth test, depth mask and alpha test are put back for later overlay drawing.
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
    }
}

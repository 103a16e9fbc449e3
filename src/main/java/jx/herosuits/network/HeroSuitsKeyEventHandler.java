/*
 * Turns client key presses into actions. On each key input event it returns early unless the
 * client flag field_71415_G is set, then checks the mod's bindings one after another. The
 * inventory binding grants the catalog achievement and opens the catalog GUI locally at the
 * player's coordinates cast to int. Each of the four action bindings sends a PacketSuitAbility to
 * the server with index 0 to 3.
 */
package jx.herosuits.network;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsAchievements;
import jx.herosuits.client.Keybindings;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class HeroSuitsKeyEventHandler
{
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event)
    {
        if(!FMLClientHandler.instance().getClient().field_71415_G)
        {
            return;
        }
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        player.func_82169_q(2);
        player.func_71045_bC();
        if(player != null)
        {
            if(Keybindings.inventory.func_151468_f())
            {
                player.func_71029_a(HeroSuitsAchievements.achievementCatalog);
                player.openGui(HeroSuits.instance, HeroSuits.catalogGuiId, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
            }

            if(Keybindings.action1.func_151468_f())
            {
                // Indexes 0 to 3 must line up with the key values PacketSuitAbility.onMessage
                // dispatches on. Each binding is checked in its own if, so one event can send more
                // than one packet.
                HeroSuitsPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(player, 0));
            }

            if(Keybindings.action2.func_151468_f())
            {
                HeroSuitsPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(player, 1));
            }

            if(Keybindings.action3.func_151468_f())
            {
                HeroSuitsPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(player, 2));
            }
            
            if(Keybindings.action4.func_151468_f()) {
            	HeroSuitsPacketHandler.INSTANCE.sendToServer(new PacketSuitAbility(player, 3));
            }
        }
    }
}

/*
 * Creates the mod's "HeroSuits" channel and registers every message type on it, with each class
 * acting as both the message and its own handler.
 */
package jx.herosuits.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class HeroSuitsPacketHandler
{
    /**
     * Created when the class loads; init() must run before any message is sent or received on this
     * channel.
     */
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("HeroSuits");

    public static void init()
    {
        // Discriminators are handed out from 0 to 10 in the order of the calls below, so both
        // sides must register in the same order. Inserting or reordering a line shifts every later
        // id. CLIENT marks handlers for server-to-client effects and syncs; SERVER marks requests
        // coming from the client.
        int packetId = 0;
        INSTANCE.registerMessage(SyncExtendedPlayer.class, SyncExtendedPlayer.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketSuitAbility.class, PacketSuitAbility.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(PacketEyeBeamParticle.class, PacketEyeBeamParticle.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketBeamParticle.class, PacketBeamParticle.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketMobBeam.class, PacketMobBeam.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketPassword.class, PacketPassword.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(PacketGrapplingHook.class, PacketGrapplingHook.class, packetId++, Side.CLIENT); 
        INSTANCE.registerMessage(PacketSyncArmorDisplay.class, PacketSyncArmorDisplay.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketParticle.class, PacketParticle.class, packetId++, Side.CLIENT);
        INSTANCE.registerMessage(PacketCatalogPurchase.class, PacketCatalogPurchase.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(PacketPhaseEffects.class, PacketPhaseEffects.class, packetId++, Side.CLIENT);
    }
}

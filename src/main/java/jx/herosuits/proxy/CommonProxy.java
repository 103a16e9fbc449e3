/*
 * Default proxy: every registration hook does nothing and every model or client-player getter
 * returns null, so callers must handle null when this base class is in use; ClientProxy overrides
 * every method with real behavior.
 */
package jx.herosuits.proxy;

import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import jx.herosuits.client.model.ModelBackAccessory;
import jx.herosuits.client.model.accessory.ModelBelt;
import jx.herosuits.client.model.accessory.ModelCape;
import jx.herosuits.client.model.accessory.ModelOffhand;
import jx.herosuits.client.model.accessory.ModelRebreather;
import jx.herosuits.client.model.accessory.ModelRing;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;

public class CommonProxy {
    public void registerRenderers(){}
    public void registerItemRenderers(){}
    public void registerHandlers(){}
    public void registerKeys(){}
    public EntityPlayer getPlayerForClient(){return null;}
    /**
     * Reads field_147369_b from the context's server handler, so it needs a context that carries
     * one.
     */
    public EntityPlayer getPlayerEntity(MessageContext ctx){return ctx.getServerHandler().field_147369_b;}
    public void registerArmorModels(){}
    public ModelBiped getArmorModel(String id){return null;}
    public ModelCape getCapeModel(int id){return null;}
    public ModelBelt getBeltModel(int id){return null;}
    public ModelOffhand getOffhandModel(int id){return null;}
    public ModelRing getRingModel(int id){return null;}
    public ModelRebreather getRebreather(){return null;}
    public ModelBackAccessory getModelOther(int id){return null;}
}

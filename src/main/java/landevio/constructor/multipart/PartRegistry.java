package landevio.constructor.multipart;

import codechicken.multipart.MultiPartRegistry;
import codechicken.multipart.TMultiPart;

import landevio.constructor.multipart.parts.PartConstructor;

/**
 * Lets ForgeMultipart create the mod's parts again from their type name, when they are loaded from a
 * save or synced to a client.
 */
public class PartRegistry implements MultiPartRegistry.IPartFactory {

    public void init() {
        MultiPartRegistry.registerParts(this, new String[] {new PartConstructor().getType()});
    }

    @Override
    public TMultiPart createPart(String name, boolean client) {
        PartConstructor part = new PartConstructor();
        return part.getType().equals(name) ? part : null;
    }
}

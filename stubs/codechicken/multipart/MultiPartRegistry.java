// Stand-in for ForgeMultipart's MultiPartRegistry: part factories by type name.
package codechicken.multipart;

import java.util.HashMap;
import java.util.Map;

public class MultiPartRegistry {
    public static final Map<String, IPartFactory> factories = new HashMap<String, IPartFactory>();

    public interface IPartFactory {
        TMultiPart createPart(String name, boolean client);
    }
    /**
     * A repeated type name overwrites the earlier factory here, unlike ForgeMultipart, which
     * throws.
     */
    public static void registerParts(IPartFactory factory, String[] types) { for (String type : types) factories.put(type, factory); }

    public static TMultiPart createPart(String name, boolean client) {
        IPartFactory factory = factories.get(name);
        return factory == null ? null : factory.createPart(name, client);
    }
}

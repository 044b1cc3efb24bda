// Stand-in for CodeChickenLib's MCDataOutput.
package codechicken.lib.data;

import net.minecraft.nbt.NBTTagCompound;

public interface MCDataOutput {
    MCDataOutput writeNBTTagCompound(NBTTagCompound tag);
}

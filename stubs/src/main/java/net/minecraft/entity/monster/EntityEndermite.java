// Stand-in for Minecraft's EntityEndermite: an endermite, a mob that only dies here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityEndermite extends EntityLivingBase {
    public EntityEndermite(World world) {
        super(world);
    }
}

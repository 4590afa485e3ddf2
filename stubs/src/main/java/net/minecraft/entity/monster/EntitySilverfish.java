// Stand-in for Minecraft's EntitySilverfish: a silverfish, a mob that only dies here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySilverfish extends EntityLivingBase {
    public EntitySilverfish(World world) {
        super(world);
    }
}

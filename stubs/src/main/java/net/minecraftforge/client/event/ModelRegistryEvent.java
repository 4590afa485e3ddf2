// Stand-in for Forge's ModelRegistryEvent: the event in which mods set their item models.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}

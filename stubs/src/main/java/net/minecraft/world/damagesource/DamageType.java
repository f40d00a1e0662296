// Stand-in for Minecraft's DamageType: a kind of damage with the message id from its data file.
package net.minecraft.world.damagesource;

import java.util.regex.*;
import net.minecraft.resources.*;

public class DamageType {
    private final ResourceLocation id;
    private final String msgId;

    public DamageType(ResourceLocation id, String json) {
        this.id = id;
        Matcher m = Pattern.compile("\"message_id\"\\s*:\\s*\"([^\"]*)\"").matcher(json == null ? "" : json);
        msgId = m.find() ? m.group(1) : id.getPath();
    }
    public ResourceLocation id() { return id; }
    public String msgId() { return msgId; }
}

// Stand-in for Minecraft's Player: a living entity with a profile, an inventory and a game mode.
package net.minecraft.world.entity.player;

import com.mojang.authlib.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private final GameProfile profile;
    private final Inventory inventory = new Inventory();
    private GameType gameMode = GameType.SURVIVAL;

    public Player(Level level, GameProfile profile) { super(EntityType.PLAYER, level); this.profile = profile; uuid = profile.getId(); }
    public GameProfile getGameProfile() { return profile; }
    public Inventory getInventory() { return inventory; }
    public void setGameMode(GameType mode) { gameMode = mode; }
    public boolean isCreative() { return gameMode == GameType.CREATIVE; }
    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
    /**
     * Refuses every source in creative or spectator, even sources that Minecraft lets through.
     */
    @Override public boolean isInvulnerableTo(DamageSource s) { return isCreative() || isSpectator(); }
}

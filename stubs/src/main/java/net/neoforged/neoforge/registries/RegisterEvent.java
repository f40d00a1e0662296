// Stand-in for NeoForge's RegisterEvent: makes every deferred register fill its registry.
package net.neoforged.neoforge.registries;

public class RegisterEvent extends net.neoforged.bus.api.Event {}

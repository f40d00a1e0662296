// Stand-in for Brigadier's ArgumentType: parses one argument of a typed command.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;

public interface ArgumentType<T> {
    T parse(StringReader reader) throws CommandSyntaxException;
}

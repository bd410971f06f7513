/*
 * After the client finishes handling the login packet, posts two lines to the local chat, a
 * Russian greeting and an English one. Each ends with the same clickable, underlined contact link
 * that has hover text. It runs on every handleLogin, so the greeting appears on each world join.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import net.minecraft.class_124;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_2678;
import net.minecraft.class_310;
import net.minecraft.class_338;
import net.minecraft.class_5250;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Greets the player in chat on joining a world with a link for bug reports. */
@Mixin(class_634.class)
public abstract class FeedbackWelcomeMixin {
    @Inject(method = "handleLogin", at = @At("TAIL"))
    private void lavaFedBurners$welcome(class_2678 packet, CallbackInfo ci) {
        // Built once, with colour, underline, a click event that opens the link, and a bilingual
        // tooltip. Each chat line appends it through method_27661 rather than sharing the one
        // instance.
        class_5250 contact = class_2561.method_43470("discord.gg/example")
                .method_27694(style -> style.method_10977(class_124.field_1075).method_30938(true)
                        .method_10958(new class_2558(
                                class_2558.class_2559.field_11749, "https://discord.gg/example"))
                        .method_10949(new class_2568(
                                class_2568.class_5247.field_24342, class_2561.method_43470(
                                        "Открыть Discord-сервер / Open the Discord server"))));
        // Reached through the client singleton, and messages are added straight to the chat
        // display, so nothing is sent over the connection.
        class_338 chat = class_310.method_1551().field_1705.method_1743();
        chat.method_1812(class_2561.method_43470("[Create: Superheated Lava] ")
                .method_27692(class_124.field_1065)
                .method_10852(class_2561.method_43470("Здравствуйте! Если найдёте ошибки, пожалуйста, "
                        + "сообщите о них на нашем Discord-сервере: ")
                        .method_27692(class_124.field_1080))
                .method_10852(contact.method_27661()));
        // The English line carries the same link as the first.
        chat.method_1812(class_2561.method_43470("Hello! If you find any bugs, please report them "
                + "on our Discord server: ")
                .method_27692(class_124.field_1080)
                .method_10852(contact.method_27661()));
    }
}

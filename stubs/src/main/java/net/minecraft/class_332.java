// Stand-in for the game's DrawContext: paints onto the frame's image at the GUI's scaled size. Text is a plain
// font, an item a small box with its name (its overlay: the count and, where the item shows one, its bar), a texture
// is loaded from the class path.
package net.minecraft;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class class_332 {
    private final BufferedImage image;
    private final Graphics2D g;
    private final List<String> texts = new ArrayList<>();
    private final List<class_1799> items = new ArrayList<>();

    public class_332(BufferedImage image) {
        this.image = image;
        this.g = image.createGraphics();
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 9));
    }

    /** Every text drawn so far, in order. */
    public List<String> getTexts() {
        return texts;
    }

    /** Every item drawn so far, in order. */
    public List<class_1799> getItems() {
        return items;
    }

    public int method_51421() {
        // No GUI scaling: the width and height are the image's raw pixel size.
        return image.getWidth();
    }

    public int method_51443() {
        return image.getHeight();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        g.setComposite(AlphaComposite.SrcOver);
        g.setColor(new Color(color, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        texts.add(text);
        if (shadow) {
            paint(text, x + 1, y + 1, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
        }
        paint(text, x, y, color);
    }

    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51433(renderer, text.getString(), x, y, color, shadow);
    }

    public void method_25303(class_327 renderer, String text, int x, int y, int color) {
        method_51433(renderer, text, x, y, color, true);
    }

    private void paint(String text, int x, int y, int color) {
        g.setColor(new Color(color | (color >>> 24 == 0 ? 0xFF000000 : 0), true));
        g.drawString(text, x, y + 8);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        items.add(stack);
        // An item is drawn as a grey box labelled with the first four characters of its path, not
        // as its model.
        method_25294(x, y, x + 16, y + 16, 0xFF5A5A5A);
        method_25294(x + 1, y + 1, x + 15, y + 15, 0xFF9A9AC8);
        String name = class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 6));
        g.setColor(Color.BLACK);
        g.drawString(name.length() > 4 ? name.substring(0, 4) : name, x + 1, y + 10);
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 9));
    }

    public void method_51431(class_327 renderer, class_1799 stack, int x, int y) {
        if (stack.method_7947() > 1) {
            String count = String.valueOf(stack.method_7947());
            method_51433(renderer, count, x + 17 - renderer.method_1727(count), y + 9, 0xFFFFFFFF, true);
        }
        class_1792 item = stack.method_7909();
        if (item.method_31567(stack)) {
            method_25294(x + 2, y + 13, x + 15, y + 15, 0xFF000000);
            method_25294(x + 2, y + 13, x + 2 + item.method_31569(stack), y + 14, item.method_31571(stack) | 0xFF000000);
        }
    }

    /**
     * The pipeline is ignored, and a texture missing from the class path throws instead of showing
     * the game's missing-texture pattern.
     */
    public void method_25302(class_10799.Pipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width,
            int height, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        String path = "assets/" + texture.method_12836() + "/" + texture.method_12832();
        try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("Missing texture " + texture);
            }
            BufferedImage png = ImageIO.read(in);
            float sx = png.getWidth() / (float) textureWidth, sy = png.getHeight() / (float) textureHeight;
            g.setComposite(AlphaComposite.SrcOver);
            g.drawImage(png, x, y, x + width, y + height, (int) (u * sx), (int) (v * sy), (int) ((u + regionWidth) * sx),
                    (int) ((v + regionHeight) * sy), null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

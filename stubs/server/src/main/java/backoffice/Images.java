// Stand-in for the back office: pictures for LPR hits that have no stored image. The LPR camera
// is not here, so the server draws the plate text (a plate or a street-scene stand-in) as a PNG.
package backoffice;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Locale;

import javax.imageio.ImageIO;

final class Images {

    private Images() {
    }

    static byte[] plate(String plate, String state, String type) {
        String kind = type == null ? "" : type.toUpperCase(Locale.ROOT);
        boolean thumbnail = kind.contains("THUMBNAIL");
        boolean plateOnly = kind.startsWith("PLATE");
        int width = thumbnail ? 160 : plateOnly ? 480 : 640;
        int height = thumbnail ? 120 : plateOnly ? 240 : 480;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(plateOnly ? new Color(60, 60, 60) : new Color(120, 140, 160));
            g.fillRect(0, 0, width, height);
            if (!plateOnly) {
                g.setColor(new Color(90, 90, 95));
                g.fillRect(0, height * 2 / 3, width, height / 3);
                g.setColor(new Color(170, 30, 30));
                g.fillRoundRect(width / 6, height / 3, width * 2 / 3, height / 3, 40, 40);
            }
            int plateWidth = plateOnly ? width * 5 / 6 : width / 3;
            int plateHeight = plateWidth / 2;
            int x = (width - plateWidth) / 2;
            int y = plateOnly ? (height - plateHeight) / 2 : height / 2;
            g.setColor(Color.WHITE);
            g.fillRoundRect(x, y, plateWidth, plateHeight, plateWidth / 12, plateWidth / 12);
            g.setColor(new Color(20, 40, 120));
            g.setStroke(new BasicStroke(Math.max(2, plateWidth / 80f)));
            g.drawRoundRect(x, y, plateWidth, plateHeight, plateWidth / 12, plateWidth / 12);
            drawCentered(g, state == null ? "" : state, new Font(Font.SANS_SERIF, Font.BOLD, Math.max(8, plateHeight / 6)),
                    x, y + plateHeight / 5, plateWidth);
            drawCentered(g, plate == null ? "" : plate, new Font(Font.MONOSPACED, Font.BOLD, Math.max(10, plateHeight / 3)),
                    x, y + plateHeight * 3 / 4, plateWidth);
        } finally {
            g.dispose();
        }
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A machine without fonts still gets the picture, only without the text. */
    private static void drawCentered(Graphics2D g, String text, Font font, int x, int baseline, int width) {
        try {
            g.setFont(font);
            FontMetrics metrics = g.getFontMetrics();
            g.drawString(text, x + (width - metrics.stringWidth(text)) / 2, baseline);
        } catch (RuntimeException | Error e) {
            BackOfficeServer.log("cannot draw text on an LPR picture: " + e);
        }
    }

    /** The content type from the first bytes: PNG, JPEG or GIF; anything else is not an image. */
    static String contentType(byte[] data) {
        if (data != null && data.length > 8 && (data[0] & 0xFF) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
            return "image/png";
        }
        if (data != null && data.length > 3 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xD8) {
            return "image/jpeg";
        }
        if (data != null && data.length > 6 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') {
            return "image/gif";
        }
        return "application/octet-stream";
    }
}

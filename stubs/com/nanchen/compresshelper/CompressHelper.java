// Stand-in for CompressHelper (com.nanchen.compresshelper), a JCenter-era image compressor not served by Maven Central: the members this app calls, written from its callers.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Shrinks an image file to fit a maximum width and height (keeping its aspect ratio, never
 * enlarging it) and writes it with the chosen format and quality to dir/fileName.
 */
public final class CompressHelper {
    private final float maxWidth;
    private final float maxHeight;
    private final int quality;
    private final Bitmap.CompressFormat format;
    private final String fileName;
    private final String destinationDir;

    private CompressHelper(Builder builder) {
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        quality = builder.quality;
        format = builder.format;
        fileName = builder.fileName;
        destinationDir = builder.destinationDir;
    }

    /**
     * Writes the compressed copy of source and returns it. Without a file name the source's name
     * is used. Throws if source is not a decodable image or the output cannot be written.
     */
    public File compressToFile(File source) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IllegalArgumentException("not a decodable image: " + source);
        }
        float ratio = Math.min(1f, Math.min(maxWidth / bounds.outWidth, maxHeight / bounds.outHeight));
        int targetWidth = Math.max(1, Math.round(bounds.outWidth * ratio));
        int targetHeight = Math.max(1, Math.round(bounds.outHeight * ratio));

        // Decode at the largest power-of-two reduction that still covers the target size.
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (bounds.outWidth / (decode.inSampleSize * 2) >= targetWidth
                && bounds.outHeight / (decode.inSampleSize * 2) >= targetHeight) {
            decode.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(source.getAbsolutePath(), decode);
        if (decoded == null) {
            throw new IllegalArgumentException("not a decodable image: " + source);
        }
        Bitmap scaled = decoded;
        if (decoded.getWidth() != targetWidth || decoded.getHeight() != targetHeight) {
            scaled = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);
        }

        File dir = new File(destinationDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new UncheckedIOException(new IOException("cannot create " + dir));
        }
        File out = new File(dir, fileName != null ? fileName : source.getName());
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!scaled.compress(format, quality, stream)) {
                throw new IOException("could not encode " + out);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            if (scaled != decoded) {
                scaled.recycle();
            }
            decoded.recycle();
        }
        return out;
    }

    /** Collects the settings; unset ones default to 720x960, quality 80, JPEG, the cache dir. */
    public static final class Builder {
        private float maxWidth = 720f;
        private float maxHeight = 960f;
        private int quality = 80;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        private String fileName;
        private String destinationDir;

        public Builder(Context context) {
            destinationDir = context.getCacheDir().getAbsolutePath() + File.separator + "CompressHelper";
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDir) {
            this.destinationDir = destinationDir;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}

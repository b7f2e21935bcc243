// Stand-in for MMKV (com.tencent.mmkv.MMKV): a key-value store kept as a properties file in the directory initialize names.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {
    private static String sRootDir;
    private static MMKV sDefault;

    private final File mFile;
    private final Properties mValues = new Properties();

    private MMKV(File file) {
        mFile = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                mValues.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Names the directory the stores live in; returns it. */
    public static synchronized String initialize(String rootDir) {
        if (!rootDir.equals(sRootDir)) sDefault = null;
        sRootDir = rootDir;
        new File(rootDir).mkdirs();
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (sRootDir == null) throw new IllegalStateException("MMKV.initialize() must be called first");
        if (sDefault == null) sDefault = new MMKV(new File(sRootDir, "mmkv.default"));
        return sDefault;
    }

    public synchronized boolean encode(String key, String value) {
        if (value == null) mValues.remove(key); else mValues.setProperty(key, value);
        return save();
    }

    public synchronized boolean encode(String key, boolean value) {
        mValues.setProperty(key, String.valueOf(value));
        return save();
    }

    public synchronized String decodeString(String key) {
        return mValues.getProperty(key);
    }

    public synchronized boolean decodeBool(String key) {
        return Boolean.parseBoolean(mValues.getProperty(key));
    }

    public synchronized boolean containsKey(String key) {
        return mValues.containsKey(key);
    }

    public synchronized void removeValueForKey(String key) {
        mValues.remove(key);
        save();
    }

    public synchronized void clearAll() {
        mValues.clear();
        save();
    }

    /**
     * Each write rewrites the whole properties file, while MMKV itself writes into a memory-mapped
     * file.
     */
    private boolean save() {
        mFile.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(mFile)) {
            mValues.store(out, null);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}

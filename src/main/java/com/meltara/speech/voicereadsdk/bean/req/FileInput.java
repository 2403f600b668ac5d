package com.meltara.speech.voicereadsdk.bean.req;

import java.io.File;

/**
 * One file part of a multipart upload.
 */
public class FileInput {
    public String key;
    public String filename;
    public File file;

    public FileInput(String key, String filename, File file) {
        this.key = key;
        this.filename = filename;
        this.file = file;
    }
}

/*
 * Mutable holder implementing VoiceMail with a directory number, directory name, voice mail type
 * and server number. Each getter returns whatever its matching setter last stored, null before
 * that, with no checks or conversion.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.VoiceMail;
import com.lorrero.proserv.mcdo.VoiceMailType;

/**
 * VoiceMail implementation class.
 */
public class VoiceMailImpl implements VoiceMail {

    /**
     * Directory_Number.
     */
    private String directory_Number;

    /**
     * Voice_Mail_Type.
     */
    private VoiceMailType voice_Mail_Type;

    /**
     * Voice_Mail_Server_Number.
     */
    private String voice_Mail_Server_Number;

    /**
     * Directory_Name.
     */
    private String directory_Name;

    /**
     * The underscored accessor names come from the VoiceMail interface these methods override.
     */
    @Override
    public String getDirectory_Number() {
        return directory_Number;
    }

    @Override
    public VoiceMailType getVoice_Mail_Type() {
        return voice_Mail_Type;
    }

    @Override
    public String getVoice_Mail_Server_Number() {
        return voice_Mail_Server_Number;
    }

    @Override
    public String getDirectory_Name() {
        return directory_Name;
    }

    @Override
    public void setDirectory_Number(String value) {
        directory_Number = value;
    }

    /**
     * Null is accepted and is returned by getVoice_Mail_Type as is.
     */
    @Override
    public void setVoice_Mail_Type(VoiceMailType value) {
        voice_Mail_Type = value;
    }

    @Override
    public void setVoice_Mail_Server_Number(String value) {
        voice_Mail_Server_Number = value;
    }

    @Override
    public void setDirectory_Name(String value) {
        directory_Name = value;
    }

}

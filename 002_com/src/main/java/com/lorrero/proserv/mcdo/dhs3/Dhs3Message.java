package com.lorrero.proserv.mcdo.dhs3;

/**
 * One DHS3 frame: the command byte and the payload that follows it.
 */
public class Dhs3Message {

    private Dhs3Command command;
    private byte[] data;

    public Dhs3Command getCommand() {
        return command;
    }

    public Dhs3Message setCommand(Dhs3Command command) {
        this.command = command;
        return this;
    }

    public byte[] getData() {
        return data;
    }

    public Dhs3Message setData(byte[] data) {
        this.data = data;
        return this;
    }
}

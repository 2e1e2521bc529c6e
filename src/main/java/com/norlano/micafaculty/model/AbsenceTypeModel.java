package com.norlano.micafaculty.model;

/** A type of absence; AddLeave keeps a list of them but reads no member. */
public class AbsenceTypeModel {
}

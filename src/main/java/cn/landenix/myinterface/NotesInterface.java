/*
 * Callback receiving a NotesModel through its single method SuccessNo.
 */
package cn.landenix.myinterface;

import cn.landenix.model.NotesModel;

public interface NotesInterface {
    void SuccessNo(NotesModel notesModel);
}

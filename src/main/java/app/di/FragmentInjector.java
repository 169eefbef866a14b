/*
 * Declares the fragment-level contract: the per-fragment injector interfaces, Hilt's fragment
 * component and the fragment view-model factory entry point.
 */
package app.di;

import app.ui.botdetails.BotDetailsDialogInjector;
import app.ui.bots.HistoryDialogInjector;
import app.ui.modelpicker.ModelPickerDialogInjector;
import app.ui.settings.SettingsSheetInjector;
import app.ui.update.UpdateDialogFragmentInjector;

import com.solvetor.chatai.ui.chat.ChatBaseActivityInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * FragmentComponentImpl extends this type, so each fragment component answers every listed inject
 * call and supplies the fragment's view-model factory.
 */
public abstract class FragmentInjector implements
    ChatBaseActivityInjector,
    BotDetailsDialogInjector,
    HistoryDialogInjector,
    ModelPickerDialogInjector,
    SettingsSheetInjector,
    UpdateDialogFragmentInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}

package com.reader.app.mvvm.view.widget.dialog

/** The type of WalletActivity's walletDialog field; nothing in the code creates or shows one. */
class WalletDialog

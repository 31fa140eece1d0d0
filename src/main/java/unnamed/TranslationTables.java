/*
 * Holds fixed English-to-French and English-to-Arabic lookups of the user-facing text for the
 * games, the hidden private browser, its setup and pattern steps, Premium keys and payments, and
 * in-app updates. Each English string is a key, and its French or Arabic rendering is the value.
 * Each table is built once in a static block and is read only through the public static fields,
 * so there is no per-object state and no order in which calls must be made. Any change to the wording of an English string must be
 * made to its key here too, or that string will have no match.
 */
package unnamed;

import java.util.Map;

/**
 * Declared abstract and holding only static members, so it is never instantiated and works as a
 * namespace for the tables. Its static block runs once, when the class is first initialized, so
 * the map exists before any code can read either field.
 */
public abstract class TranslationTables {
    /**
     * Keys are the exact English UI strings, and values are their French forms. A lookup matches
     * only a key that is exactly the same, including case, trailing punctuation, the
     * single-character ellipsis "…", embedded "\n" line breaks, the "⋮" menu glyph and doubled
     * spaces such as in "Tries  %s". For example, "Premium ends on" and "Premium ends on %s" are
     * separate keys. A caller that passes one of them does not get the other's translation. The
     * field is final, but that only fixes the reference; the table is filled once below.
     */
    public static final Map translations;
    /**
     * The same English keys, with Arabic values. Final, so it is assigned exactly once: the last
     * statement of the second static block sets it. It is a raw Map with no type arguments, so
     * whatever a lookup returns comes back as Object and callers must cast it. The element types
     * and the kind of Map depend on CollectionUtils.toMap.
     */
    public static final Map moreTranslations;

    static {
        translations = CollectionUtils.toMap(
            VaultUtils.newPair("Filled the saved login for %s", "Identifiant enregistré rempli pour %s"),
            VaultUtils.newPair("%s logins saved for this site. Pick one:", "%s identifiants enregistrés pour ce site. Choisissez-en un :"),
            VaultUtils.newPair("%s / month or %s once", "%s / mois ou %s une fois"),
            VaultUtils.newPair("1. See your secret pattern\n2. Practise it once\n3. Tap it on the game to open your browser", "1. Voyez votre code secret\n2. Entraînez-vous une fois\n3. Tapez-le sur le jeu pour ouvrir votre navigateur"),
            VaultUtils.newPair("About", "À propos"),
            VaultUtils.newPair("Active", "Actif"),
            VaultUtils.newPair("Add a login", "Ajouter un identifiant"),
            VaultUtils.newPair("After %s without touching, the browser closes and the game comes back.", "Après %s sans toucher l'écran, le navigateur se ferme et le jeu revient."),
            VaultUtils.newPair("After %s without touching, the browser closes and the game comes back. Tap your secret pattern to open it again.", "Après %s sans toucher l'écran, le navigateur se ferme et le jeu revient. Tapez votre code secret pour le rouvrir."),
            VaultUtils.newPair("After the trial", "Après l'essai"),
            VaultUtils.newPair("After the trial: %s a month, or %s for one month.", "Après l'essai : %s par mois, ou %s pour un mois."),
            VaultUtils.newPair("Auto-lock", "Verrouillage auto"),
            VaultUtils.newPair("Auto-lock is off. The browser still closes when you leave the app.", "Le verrouillage auto est désactivé. Le navigateur se ferme quand même si vous quittez l'application."),
            VaultUtils.newPair("Automatic · cancel anytime", "Automatique · annulable à tout moment"),
            VaultUtils.newPair("Change your secret pattern: menu ⋮ → Settings.", "Changer votre code secret : menu ⋮ → Paramètres."),
            VaultUtils.newPair("Edit username", "Modifier le nom d'utilisateur"),
            VaultUtils.newPair("Encrypted and kept only in this browser. Never shared with Google, Chrome or other apps.", "Chiffré et gardé uniquement dans ce navigateur. Jamais partagé avec Google, Chrome ou d'autres applications."),
            VaultUtils.newPair("Encrypted on this phone: bookmarks, history, logins and downloads.", "Chiffré sur ce téléphone : favoris, historique, identifiants et téléchargements."),
            VaultUtils.newPair("Everything you do here stays on this phone, encrypted.", "Tout ce que vous faites ici reste sur ce téléphone, chiffré."),
            VaultUtils.newPair("Expires on", "Expire le"),
            VaultUtils.newPair("Follow the numbers: tap these %s tiles in this order (1, 2, 3...). Watch them light up. Nobody else has the same pattern.", "Suivez les numéros : touchez ces %s tuiles dans cet ordre (1, 2, 3...). Regardez-les s'allumer. Personne d'autre n'a le même code."),
            VaultUtils.newPair("Free trial · %s", "Essai gratuit · %s"),
            VaultUtils.newPair("Going back to the game in %s s.\nTouch the screen to stay.", "Retour au jeu dans %s s.\nTouchez l'écran pour rester."),
            VaultUtils.newPair("Good to know:", "Bon à savoir :"),
            VaultUtils.newPair("Help: support@glowlab.example", "Aide : support@glowlab.example"),
            VaultUtils.newPair("How to", "Comment faire"),
            VaultUtils.newPair("Keep your key safe. You need it to move Premium to a new phone.", "Gardez votre clé en lieu sûr. Elle sert à transférer Premium sur un nouveau téléphone."),
            VaultUtils.newPair("Last step: tap your secret pattern on the game now (do not press Play). Your private browser will open.", "Dernière étape : tapez maintenant votre code secret sur le jeu (n'appuyez pas sur Jouer). Votre navigateur privé va s'ouvrir."),
            VaultUtils.newPair("Leaving the app (Home button, other app) closes the browser too.", "Quitter l'application (bouton Accueil, autre appli) ferme aussi le navigateur."),
            VaultUtils.newPair("Lock now: menu ⋮ → Lock · back to the game.", "Verrouiller maintenant : menu ⋮ → Verrouiller · retour au jeu."),
            VaultUtils.newPair("Login saved", "Identifiant enregistré"),
            VaultUtils.newPair("Manage Premium", "Gérer Premium"),
            VaultUtils.newPair("Name", "Nom"),
            VaultUtils.newPair("Never for this site", "Jamais pour ce site"),
            VaultUtils.newPair("Next billing date", "Prochaine facturation"),
            VaultUtils.newPair("No app can open this link", "Aucune application ne peut ouvrir ce lien"),
            VaultUtils.newPair("No card needed for the trial. Nothing is charged automatically.", "Aucune carte n'est demandée pour l'essai. Rien n'est prélevé automatiquement."),
            VaultUtils.newPair("No card needed. Nothing is charged automatically.", "Aucune carte demandée. Rien n'est prélevé automatiquement."),
            VaultUtils.newPair("Not active", "Inactif"),
            VaultUtils.newPair("Not now", "Pas maintenant"),
            VaultUtils.newPair("Not quite. Start again from the first tile, or tap \"Show it again\".", "Pas tout à fait. Recommencez depuis la première tuile, ou touchez « Le revoir »."),
            VaultUtils.newPair("OK, got it", "OK, compris"),
            VaultUtils.newPair("One key works in every Glowlab game.", "Une seule clé fonctionne dans tous les jeux Glowlab."),
            VaultUtils.newPair("One phone at a time: entering your key on a new phone signs out this one.", "Un téléphone à la fois : saisir votre clé sur un nouveau téléphone déconnecte celui-ci."),
            VaultUtils.newPair("Password", "Mot de passe"),
            VaultUtils.newPair("Password: %s", "Mot de passe : %s"),
            VaultUtils.newPair("Phone moves this month", "Changements de téléphone ce mois-ci"),
            VaultUtils.newPair("Plan", "Formule"),
            VaultUtils.newPair("Please connect to the internet to continue.", "Connectez-vous à Internet pour continuer."),
            VaultUtils.newPair("Premium ends on", "Premium se termine le"),
            VaultUtils.newPair("Premium is active on this phone.", "Premium est actif sur ce téléphone."),
            VaultUtils.newPair("Price", "Prix"),
            VaultUtils.newPair("Remember it!", "Mémorisez-le !"),
            VaultUtils.newPair("Renewal", "Renouvellement"),
            VaultUtils.newPair("Save a site: tap the star in the address bar.", "Enregistrer un site : touchez l'étoile dans la barre d'adresse."),
            VaultUtils.newPair("Save login?", "Enregistrer l'identifiant ?"),
            VaultUtils.newPair("Saved in this browser only.", "Enregistré dans ce navigateur uniquement."),
            VaultUtils.newPair("Saved logins", "Identifiants enregistrés"),
            VaultUtils.newPair("Saved logins stay in this browser only. Google, Chrome and other apps can't see or fill them.", "Les identifiants enregistrés restent dans ce navigateur. Google, Chrome et les autres applications ne peuvent ni les voir ni les remplir."),
            VaultUtils.newPair("Search engine", "Moteur de recherche"),
            VaultUtils.newPair("See your logins: menu ⋮ → Saved logins.", "Voir vos identifiants : menu ⋮ → Identifiants enregistrés."),
            VaultUtils.newPair("Your chats, hidden here. Log in once.", "Vos discussions, cachées ici. Connexion une seule fois."),
            VaultUtils.newPair("Always here", "Toujours là"),
            VaultUtils.newPair("Browser", "Navigateur"),
            VaultUtils.newPair("Update required", "Mise à jour obligatoire"),
            VaultUtils.newPair("Version %s is ready. Update to keep playing.", "La version %s est prête. Mettez à jour pour continuer à jouer."),
            VaultUtils.newPair("Update now", "Mettre à jour"),
            VaultUtils.newPair("Tap «Update now» to finish.", "Touchez « Mettre à jour » pour terminer."),
            VaultUtils.newPair("The first time, Android asks to allow this game to install updates: tap «Settings», turn on «Allow from this source», come back and tap «Update now» again.", "La première fois, Android demande d'autoriser ce jeu à installer des mises à jour : touchez « Paramètres », activez « Autoriser depuis cette source », revenez et touchez à nouveau « Mettre à jour »."),
            VaultUtils.newPair("Downloading… %s", "Téléchargement… %s"),
            VaultUtils.newPair("Download failed. Check the internet and try again.", "Échec du téléchargement. Vérifiez Internet et réessayez."),
            VaultUtils.newPair("Opening the installer…", "Ouverture de l'installation…"),
            VaultUtils.newPair("The update could not start. Try again.", "La mise à jour n'a pas pu démarrer. Réessayez."),
            VaultUtils.newPair("Not working? Download the game again from the website where you got it and install it over this one. Everything in the game is kept.", "Ça ne marche pas ? Téléchargez à nouveau le jeu sur le site où vous l'avez eu et installez-le par-dessus celui-ci. Tout ce qui est dans le jeu est gardé."),
            VaultUtils.newPair("The update could not be installed.", "La mise à jour n'a pas pu être installée."),
            VaultUtils.newPair("Not enough space on this phone. Free some space and try again.", "Pas assez d'espace sur ce téléphone. Libérez de la place et réessayez."),
            VaultUtils.newPair("Telegram: tap Telegram on this page or menu ⋮ → Telegram. Log in once; it stays logged in.", "Telegram : touchez Telegram sur cette page ou menu ⋮ → Telegram. Connectez-vous une fois, la session reste ouverte."),
            VaultUtils.newPair("Wiping on lock is on, so Telegram logs out at each lock (menu ⋮ → Settings).", "L'effacement au verrouillage est activé : Telegram se déconnecte à chaque verrouillage (menu ⋮ → Paramètres)."),
            VaultUtils.newPair("Site (example: facebook.com)", "Site (exemple : facebook.com)"),
            VaultUtils.newPair("Site and password are needed", "Le site et le mot de passe sont nécessaires"),
            VaultUtils.newPair("Step %s of %s", "Étape %s sur %s"),
            VaultUtils.newPair("Tap the same tiles in the same order. Each dot turns on when a tap is right.", "Touchez les mêmes tuiles dans le même ordre. Chaque point s'allume quand une touche est juste."),
            VaultUtils.newPair("The browser closes when you leave the app.", "Le navigateur se ferme quand vous quittez l'application."),
            VaultUtils.newPair("This is a real game, free to play. It also hides a private browser. Only you can open it, with a secret tap pattern.", "C'est un vrai jeu, gratuit. Il cache aussi un navigateur privé. Vous seul pouvez l'ouvrir, avec un code secret de touches."),
            VaultUtils.newPair("This link wanted to open another browser. It opens here instead, to keep your browsing private.", "Ce lien voulait ouvrir un autre navigateur. Il s'ouvre ici, pour garder votre navigation privée."),
            VaultUtils.newPair("To change it later: in the browser, tap ⋮ → Settings → Change the secret pattern.", "Pour le changer plus tard : dans le navigateur, touchez ⋮ → Paramètres → Changer le code secret."),
            VaultUtils.newPair("To come back, tap your secret pattern on the game.", "Pour revenir, tapez votre code secret sur le jeu."),
            VaultUtils.newPair("Trial ends", "Fin de l'essai"),
            VaultUtils.newPair("Update saved login?", "Mettre à jour l'identifiant ?"),
            VaultUtils.newPair("Use a saved login?", "Utiliser un identifiant enregistré ?"),
            VaultUtils.newPair("Username or email", "Nom d'utilisateur ou e-mail"),
            VaultUtils.newPair("We show your pattern only this one time. It won't be shown again, even if you reinstall the game. Without it, the browser can't be opened.", "Nous montrons votre code une seule fois. Il ne sera plus affiché, même si vous réinstallez le jeu. Sans lui, le navigateur ne peut pas s'ouvrir."),
            VaultUtils.newPair("Welcome to your private browser", "Bienvenue dans votre navigateur privé"),
            VaultUtils.newPair("Your free trial has started: %s days, until %s.", "Votre essai gratuit a commencé : %s jours, jusqu'au %s."),
            VaultUtils.newPair("Your key", "Votre clé"),
            VaultUtils.newPair("Your private browser", "Votre navigateur privé"),
            VaultUtils.newPair("• After 30 seconds without touching, the browser closes and the game comes back. Just tap your pattern again.", "• Après 30 secondes sans toucher l'écran, le navigateur se ferme et le jeu revient. Il suffit de retaper votre code."),
            VaultUtils.newPair("• Your first %s days are free. No card needed.", "• Vos %s premiers jours sont gratuits. Aucune carte demandée."),
            VaultUtils.newPair("Next billing date: %s", "Prochaine facturation : %s"),
            VaultUtils.newPair("Renews automatically · %s / month", "Renouvellement automatique · %s / mois"),
            VaultUtils.newPair("Premium ends on %s", "Premium se termine le %s"),
            VaultUtils.newPair("Auto-renew is off.", "Le renouvellement automatique est désactivé."),
            VaultUtils.newPair("Expires on %s", "Expire le %s"),
            VaultUtils.newPair("Save your Premium key", "Enregistrez votre clé Premium"),
            VaultUtils.newPair("Keep this key safe. It works in every Glowlab game, but on one phone at a time.", "Gardez cette clé en lieu sûr. Elle fonctionne dans tous les jeux Glowlab, mais sur un seul téléphone à la fois."),
            VaultUtils.newPair("To use Premium on another phone, enter this key there — this phone is then signed out.", "Pour utiliser Premium sur un autre téléphone, saisissez-y cette clé — ce téléphone sera alors déconnecté."),
            VaultUtils.newPair("My Glowlab Premium key: %s", "Ma clé Premium Glowlab : %s"),
            VaultUtils.newPair("Checking your Premium with the server…", "Vérification de votre Premium avec le serveur…"),
            VaultUtils.newPair("No internet", "Pas de connexion"),
            VaultUtils.newPair("Connect to the internet to open your private browser. Premium needs the internet to open.", "Connectez-vous à Internet pour ouvrir votre navigateur privé. Premium a besoin d'Internet pour s'ouvrir."),
            VaultUtils.newPair("This copy is not official", "Cette copie n'est pas officielle"),
            VaultUtils.newPair("This app was changed by someone else. For your safety, install Glowlab games only from glowlab.example.", "Cette application a été modifiée par quelqu'un d'autre. Pour votre sécurité, installez les jeux Glowlab uniquement depuis glowlab.example."),
            VaultUtils.newPair("For your security, a key can move to a new phone only %s times every 30 days. This one has reached the limit. You can use it on a new phone in %s day(s), or contact support.", "Pour votre sécurité, une clé ne peut changer de téléphone que %s fois tous les 30 jours. Celle-ci a atteint la limite. Vous pourrez l'utiliser sur un nouveau téléphone dans %s jour(s), ou contactez le support."),
            VaultUtils.newPair("%s of %s phone moves used this month", "%s changements de téléphone sur %s utilisés ce mois-ci"),
            VaultUtils.newPair("Phone moves: %s of %s used this month", "Changements de téléphone : %s sur %s utilisés ce mois-ci"),
            VaultUtils.newPair("Choose my own pattern", "Choisir mon propre code"),
            VaultUtils.newPair("Choose your pattern", "Choisissez votre code"),
            VaultUtils.newPair("Tap 4 to 10 tiles in the order you like. Simple shapes are easiest to remember.", "Touchez 4 à 10 tuiles dans l'ordre que vous voulez. Les formes simples sont les plus faciles à retenir."),
            VaultUtils.newPair("Saved! This is now your secret pattern.", "Enregistré ! C'est maintenant votre code secret."),
            VaultUtils.newPair("Use the suggested one", "Garder celui proposé"),
            VaultUtils.newPair("Use at least 4 taps", "Utilisez au moins 4 touches"),
            VaultUtils.newPair("Give up", "Abandonner"),
            VaultUtils.newPair("Important", "Important"),
            VaultUtils.newPair("This is the only time we show your pattern. It won't be shown again, even if you reinstall the game. If you forget it, the private browser can't be opened.", "C'est la seule fois que nous montrons votre code. Il ne sera plus affiché, même si vous réinstallez le jeu. Si vous l'oubliez, le navigateur privé ne pourra pas être ouvert."),
            VaultUtils.newPair("To change it later: open the private browser → menu ⋮ → Settings → Change the secret pattern.", "Pour le changer plus tard : ouvrez le navigateur privé → menu ⋮ → Paramètres → Changer le code secret."),
            VaultUtils.newPair("I have memorised my pattern", "J'ai mémorisé mon code"),
            VaultUtils.newPair("Continue", "Continuer"),
            VaultUtils.newPair("Last step: unlock it for real. Tap your pattern on the board, before pressing Play.", "Dernière étape : déverrouillez pour de vrai. Touchez votre code sur le plateau, avant d'appuyer sur Jouer."),
            VaultUtils.newPair("Show my pattern again", "Revoir mon code"),
            VaultUtils.newPair("Well done! Remember it: only you know the way in.", "Bravo ! Gardez-le en tête : vous seul connaissez l'entrée."),
            VaultUtils.newPair("Search or type a web address", "Rechercher ou saisir une adresse"),
            VaultUtils.newPair("Reload", "Recharger"),
            VaultUtils.newPair("Back", "Retour"),
            VaultUtils.newPair("Forward", "Suivant"),
            VaultUtils.newPair("Bookmark", "Favori"),
            VaultUtils.newPair("Home", "Accueil"),
            VaultUtils.newPair("Tabs", "Onglets"),
            VaultUtils.newPair("Menu", "Menu"),
            VaultUtils.newPair("New version %s is available", "La version %s est disponible"),
            VaultUtils.newPair("Close", "Fermer"),
            VaultUtils.newPair("Private · nothing leaves this phone", "Privé · rien ne quitte ce téléphone"),
            VaultUtils.newPair("Where to?", "Où aller ?"),
            VaultUtils.newPair("Your bookmarks will show here.", "Vos favoris apparaîtront ici."),
            VaultUtils.newPair("Open a site and tap the star to save it.", "Ouvrez un site et touchez l'étoile pour l'enregistrer."),
            VaultUtils.newPair("This kind of download is not supported", "Ce type de téléchargement n'est pas pris en charge"),
            VaultUtils.newPair("Downloading…", "Téléchargement…"),
            VaultUtils.newPair("Downloaded: %s", "Téléchargé : %s"),
            VaultUtils.newPair("Download failed", "Échec du téléchargement"),
            VaultUtils.newPair("Downloads", "Téléchargements"),
            VaultUtils.newPair("Delete %s?", "Supprimer %s ?"),
            VaultUtils.newPair("Delete", "Supprimer"),
            VaultUtils.newPair("No downloads yet.", "Aucun téléchargement."),
            VaultUtils.newPair("Files you download are encrypted and only visible here.", "Vos fichiers sont chiffrés et visibles uniquement ici."),
            VaultUtils.newPair("This file could not be opened", "Impossible d'ouvrir ce fichier"),
            VaultUtils.newPair("Open with", "Ouvrir avec"),
            VaultUtils.newPair("No app can open this file", "Aucune application ne peut ouvrir ce fichier"),
            VaultUtils.newPair("No app on this phone can choose a file", "Aucune application de ce téléphone ne permet de choisir un fichier"),
            VaultUtils.newPair("Update saved password?", "Mettre à jour le mot de passe ?"),
            VaultUtils.newPair("Save password?", "Enregistrer le mot de passe ?"),
            VaultUtils.newPair("(no username)", "(sans identifiant)"),
            VaultUtils.newPair("Encrypted and kept only on this phone.", "Chiffré et gardé uniquement sur ce téléphone."),
            VaultUtils.newPair("Update", "Mettre à jour"),
            VaultUtils.newPair("Save password", "Enregistrer"),
            VaultUtils.newPair("Delete the password for %s?", "Supprimer le mot de passe de %s ?"),
            VaultUtils.newPair("No saved passwords yet.\nLog in to a site and tap Save password.", "Aucun mot de passe enregistré.\nConnectez-vous à un site puis touchez Enregistrer."),
            VaultUtils.newPair("Add password", "Ajouter un mot de passe"),
            VaultUtils.newPair("Show password", "Afficher le mot de passe"),
            VaultUtils.newPair("Copy username", "Copier l'identifiant"),
            VaultUtils.newPair("Copy password", "Copier le mot de passe"),
            VaultUtils.newPair("Fill on this page", "Remplir sur cette page"),
            VaultUtils.newPair("Username: %s\nPassword: %s", "Identifiant : %s\nMot de passe : %s"),
            VaultUtils.newPair("(none)", "(aucun)"),
            VaultUtils.newPair("This password is for %s", "Ce mot de passe est pour %s"),
            VaultUtils.newPair("Remove the bookmark \"%s\"?", "Retirer le favori « %s » ?"),
            VaultUtils.newPair("Remove", "Retirer"),
            VaultUtils.newPair("Delete the bookmark \"%s\"?", "Supprimer le favori « %s » ?"),
            VaultUtils.newPair("No bookmarks yet.\nOpen a site and tap the star to save it.", "Aucun favori.\nOuvrez un site et touchez l'étoile pour l'enregistrer."),
            VaultUtils.newPair("No history yet.", "Aucun historique."),
            VaultUtils.newPair("History is switched off (Settings).", "L'historique est désactivé (Paramètres)."),
            VaultUtils.newPair("Clear all", "Tout effacer"),
            VaultUtils.newPair("Clear", "Effacer"),
            VaultUtils.newPair("Premium · active", "Premium · actif"),
            VaultUtils.newPair("Premium · free trial", "Premium · essai gratuit"),
            VaultUtils.newPair("Premium", "Premium"),
            VaultUtils.newPair("New tab", "Nouvel onglet"),
            VaultUtils.newPair("Bookmarks", "Favoris"),
            VaultUtils.newPair("Saved passwords", "Mots de passe"),
            VaultUtils.newPair("History", "Historique"),
            VaultUtils.newPair("Settings", "Paramètres"),
            VaultUtils.newPair("Lock · back to the game", "Verrouiller · retour au jeu"),
            VaultUtils.newPair("No tabs.", "Aucun onglet."),
            VaultUtils.newPair("On", "Activé"),
            VaultUtils.newPair("Off", "Désactivé"),
            VaultUtils.newPair("Never", "Jamais"),
            VaultUtils.newPair("30 seconds", "30 secondes"),
            VaultUtils.newPair("1 minute", "1 minute"),
            VaultUtils.newPair("%s minutes", "%s minutes"),
            VaultUtils.newPair("Change the secret pattern", "Changer le code secret"),
            VaultUtils.newPair("Language: %s", "Langue : %s"),
            VaultUtils.newPair("Auto-lock: %s", "Verrouillage auto : %s"),
            VaultUtils.newPair("Search engine: %s", "Moteur de recherche : %s"),
            VaultUtils.newPair("Save history: %s", "Garder l'historique : %s"),
            VaultUtils.newPair("Wipe tabs and logins when locked: %s", "Tout effacer au verrouillage : %s"),
            VaultUtils.newPair("Clear history", "Effacer l'historique"),
            VaultUtils.newPair("Clear cookies and site data", "Effacer cookies et données des sites"),
            VaultUtils.newPair("Clear all history?", "Effacer tout l'historique ?"),
            VaultUtils.newPair("Clear all cookies and site data?\nYou will be logged out of every site.", "Effacer cookies et données des sites ?\nVous serez déconnecté de tous les sites."),
            VaultUtils.newPair("Cleared", "Effacé"),
            VaultUtils.newPair("%s taps", "%s touches"),
            VaultUtils.newPair("0 taps", "0 touche"),
            VaultUtils.newPair("Tap the same pattern again to confirm.", "Touchez le même code pour confirmer."),
            VaultUtils.newPair("Save bookmark", "Enregistrer le favori"),
            VaultUtils.newPair("Folder", "Dossier"),
            VaultUtils.newPair("Favourites", "Favoris"),
            VaultUtils.newPair("Bookmark saved", "Favori enregistré"),
            VaultUtils.newPair("Copied", "Copié"),
            VaultUtils.newPair("Open a site first", "Ouvrez d'abord un site"),
            VaultUtils.newPair("Secret pattern", "Code secret"),
            VaultUtils.newPair("New secret pattern saved", "Nouveau code secret enregistré"),
            VaultUtils.newPair("Tap your new secret pattern on the tiles (4 to 10 taps).", "Touchez votre nouveau code secret sur les tuiles (4 à 10 touches)."),
            VaultUtils.newPair("Save", "Enregistrer"),
            VaultUtils.newPair("The two patterns were different. Tap your new pattern again.", "Les deux codes sont différents. Recommencez."),
            VaultUtils.newPair("Next", "Suivant"),
            VaultUtils.newPair("Music", "Musique"),
            VaultUtils.newPair("Sound effects", "Effets sonores"),
            VaultUtils.newPair("Language", "Langue"),
            VaultUtils.newPair("Find the 8 pairs of glowing shapes.\nTurn two cards at a time.", "Trouvez les 8 paires de formes lumineuses.\nRetournez deux cartes à la fois."),
            VaultUtils.newPair("Deal & play", "Distribuer et jouer"),
            VaultUtils.newPair("Tries  %s", "Essais  %s"),
            VaultUtils.newPair("Pairs  %s / 8", "Paires  %s / 8"),
            VaultUtils.newPair("New best!", "Nouveau record !"),
            VaultUtils.newPair("All pairs!", "Toutes les paires !"),
            VaultUtils.newPair("All pairs found in %s tries.", "Toutes les paires trouvées en %s essais."),
            VaultUtils.newPair("Play again", "Rejouer"),
            VaultUtils.newPair("Best  –", "Record  –"),
            VaultUtils.newPair("Best  %s", "Record  %s"),
            VaultUtils.newPair("Turn two cards. Remember where each shape is.", "Retournez deux cartes. Retenez où est chaque forme."),
            VaultUtils.newPair("Go!", "Partez !"),
            VaultUtils.newPair("Slide the tiles back into order,\nfrom 1 to 15.", "Faites glisser les tuiles dans l'ordre,\nde 1 à 15."),
            VaultUtils.newPair("Shuffle & play", "Mélanger et jouer"),
            VaultUtils.newPair("Moves  %s", "Coups  %s"),
            VaultUtils.newPair("Solved!", "Résolu !"),
            VaultUtils.newPair("Solved in %s moves · %s", "Résolu en %s coups · %s"),
            VaultUtils.newPair("Tap a tile next to the gap to slide it.", "Touchez une tuile à côté du vide pour la déplacer."),
            VaultUtils.newPair("Level %s", "Niveau %s"),
            VaultUtils.newPair("Keys look like GLOW-XXXX-XXXX-XXXX.", "Les clés ressemblent à GLOW-XXXX-XXXX-XXXX."),
            VaultUtils.newPair("No internet connection. Try again.", "Pas de connexion internet. Réessayez."),
            VaultUtils.newPair("This key does not work.", "Cette clé ne fonctionne pas."),
            VaultUtils.newPair("Welcome to %s", "Bienvenue dans %s"),
            VaultUtils.newPair("This is a real game. It also hides a private browser that only you can open, with your own secret pattern.", "C'est un vrai jeu. Il cache aussi un navigateur privé que vous seul pouvez ouvrir, avec votre propre code secret."),
            VaultUtils.newPair("Show me my secret", "Montrez-moi mon secret"),
            VaultUtils.newPair("Your secret pattern", "Votre code secret"),
            VaultUtils.newPair("Before you press Play, tap these %s tiles in this order. Nobody else has the same pattern.", "Avant d'appuyer sur Jouer, touchez ces %s tuiles dans cet ordre. Personne d'autre n'a le même code."),
            VaultUtils.newPair("I'm ready, let me try", "Je suis prêt, j'essaie"),
            VaultUtils.newPair("Now you try", "À vous"),
            VaultUtils.newPair("Tap your pattern on the tiles.", "Touchez votre code sur les tuiles."),
            VaultUtils.newPair("Not quite. Try again, or watch it once more.", "Pas tout à fait. Réessayez ou regardez encore une fois."),
            VaultUtils.newPair("Show it again", "Le revoir"),
            VaultUtils.newPair("Perfect!", "Parfait !"),
            VaultUtils.newPair("Remember it: it won't be shown again. You can change it any time in the browser's Settings.\n\nTip: the browser locks itself when you leave the app.", "Mémorisez-le : il ne sera plus affiché. Vous pouvez le changer à tout moment dans les Paramètres du navigateur.\n\nAstuce : le navigateur se verrouille quand vous quittez l'application."),
            VaultUtils.newPair("Open my private browser", "Ouvrir mon navigateur privé"),
            VaultUtils.newPair("Private browser", "Navigateur privé"),
            VaultUtils.newPair("Starting your free %s-day trial…", "Démarrage de votre essai gratuit de %s jours…"),
            VaultUtils.newPair("Connect to the internet to start your free %s-day trial.", "Connectez-vous à internet pour démarrer votre essai gratuit de %s jours."),
            VaultUtils.newPair("Signed out on this phone", "Déconnecté sur ce téléphone"),
            VaultUtils.newPair("Your Premium key was entered on another phone. Enter it here again to move Premium back.", "Votre clé Premium a été saisie sur un autre téléphone. Saisissez-la ici pour récupérer Premium."),
            VaultUtils.newPair("Unlock the private browser", "Débloquez le navigateur privé"),
            VaultUtils.newPair("Your %s-day free trial has ended.", "Votre essai gratuit de %s jours est terminé."),
            VaultUtils.newPair("Try again", "Réessayer"),
            VaultUtils.newPair("I have a key", "J'ai une clé"),
            VaultUtils.newPair("Private tabs, bookmarks and history", "Onglets, favoris et historique privés"),
            VaultUtils.newPair("Passwords and files encrypted on your phone", "Mots de passe et fichiers chiffrés sur votre téléphone"),
            VaultUtils.newPair("One key for every Glowlab game", "Une clé pour tous les jeux Glowlab"),
            VaultUtils.newPair("Monthly", "Mensuel"),
            VaultUtils.newPair("%s / month", "%s / mois"),
            VaultUtils.newPair("Renews automatically · cancel anytime", "Renouvellement automatique · annulable à tout moment"),
            VaultUtils.newPair("Most popular", "Le plus choisi"),
            VaultUtils.newPair("One month", "Un mois"),
            VaultUtils.newPair("%s once", "%s une fois"),
            VaultUtils.newPair("No renewal · pay again when you like", "Sans renouvellement · payez quand vous voulez"),
            VaultUtils.newPair("Continue · %s", "Continuer · %s"),
            VaultUtils.newPair("Secure payment by Stripe · Visa, Mastercard and cards like RedotPay", "Paiement sécurisé par Stripe · Visa, Mastercard et cartes comme RedotPay"),
            VaultUtils.newPair("Gift", "Offrir"),
            VaultUtils.newPair("Already paid? Check again", "Déjà payé ? Vérifier à nouveau"),
            VaultUtils.newPair("Back to the game", "Retour au jeu"),
            VaultUtils.newPair("Phone ID", "ID du téléphone"),
            VaultUtils.newPair("Phone ID copied", "ID du téléphone copié"),
            VaultUtils.newPair("Checking…", "Vérification…"),
            VaultUtils.newPair("Premium is active", "Premium est actif"),
            VaultUtils.newPair("No active Premium found for this phone yet.", "Aucun Premium actif trouvé pour ce téléphone."),
            VaultUtils.newPair("Welcome to Premium ✓", "Bienvenue dans Premium ✓"),
            VaultUtils.newPair("Secure payment", "Paiement sécurisé"),
            VaultUtils.newPair("Premium key", "Clé Premium"),
            VaultUtils.newPair("Enter a key", "Saisir une clé"),
            VaultUtils.newPair("A key works on one phone at a time. If it is active on another phone, that phone will be signed out.", "Une clé fonctionne sur un seul téléphone à la fois. Si elle est active sur un autre téléphone, celui-ci sera déconnecté."),
            VaultUtils.newPair("Activate", "Activer"),
            VaultUtils.newPair("Key activated ✓", "Clé activée ✓"),
            VaultUtils.newPair("Key not accepted", "Clé refusée"),
            VaultUtils.newPair("OK", "OK"),
            VaultUtils.newPair("Cancel", "Annuler"),
            VaultUtils.newPair("Gift Premium to a friend", "Offrir Premium à un ami"),
            VaultUtils.newPair("You pay, they get a Premium key to enter in any Glowlab game.", "Vous payez, votre ami reçoit une clé Premium à saisir dans n'importe quel jeu Glowlab."),
            VaultUtils.newPair("Monthly gift · %s / month", "Cadeau mensuel · %s / mois"),
            VaultUtils.newPair("One month gift · %s once", "Cadeau d'un mois · %s une fois"),
            VaultUtils.newPair("Your gift key is ready", "Votre clé cadeau est prête"),
            VaultUtils.newPair("Monthly gift: renews every month until you stop it in My gifts.", "Cadeau mensuel : renouvelé chaque mois jusqu'à ce que vous l'arrêtiez dans Mes cadeaux."),
            VaultUtils.newPair("One month of Premium, starting when it is entered.", "Un mois de Premium, à partir de la saisie de la clé."),
            VaultUtils.newPair("Send this key to your friend. They enter it in Premium → Enter a key.", "Envoyez cette clé à votre ami. Il la saisit dans Premium → Saisir une clé."),
            VaultUtils.newPair("Copy key", "Copier la clé"),
            VaultUtils.newPair("Key copied", "Clé copiée"),
            VaultUtils.newPair("Share", "Partager"),
            VaultUtils.newPair("Your Glowlab Premium key: %s", "Votre clé Premium Glowlab : %s"),
            VaultUtils.newPair("Done", "Terminé"),
            VaultUtils.newPair("My gifts", "Mes cadeaux"),
            VaultUtils.newPair("You haven't bought any gifts yet.", "Vous n'avez encore offert aucun cadeau."),
            VaultUtils.newPair("Buy a gift", "Offrir un cadeau"),
            VaultUtils.newPair("monthly", "mensuel"),
            VaultUtils.newPair("1 month", "1 mois"),
            VaultUtils.newPair("used", "utilisée"),
            VaultUtils.newPair("not used yet", "pas encore utilisée"),
            VaultUtils.newPair("Stop renewing this gift", "Arrêter le renouvellement"),
            VaultUtils.newPair("This gift will not renew any more.", "Ce cadeau ne sera plus renouvelé."),
            VaultUtils.newPair("Monthly subscription", "Abonnement mensuel"),
            VaultUtils.newPair("Active until %s", "Actif jusqu'au %s"),
            VaultUtils.newPair("Renews automatically.", "Renouvellement automatique."),
            VaultUtils.newPair("Free trial", "Essai gratuit"),
            VaultUtils.newPair("%s day(s) left", "%s jour(s) restant(s)"),
            VaultUtils.newPair("%s hour(s) left", "%s heure(s) restante(s)"),
            VaultUtils.newPair("No active Premium", "Aucun Premium actif"),
            VaultUtils.newPair("Your key: %s", "Votre clé : %s"),
            VaultUtils.newPair("To move Premium to a new phone, enter this key there. This phone will then be signed out.", "Pour passer Premium sur un nouveau téléphone, saisissez cette clé dessus. Ce téléphone sera alors déconnecté."),
            VaultUtils.newPair("Subscribe · %s", "S'abonner · %s"),
            VaultUtils.newPair("Copy my key", "Copier ma clé"),
            VaultUtils.newPair("Cancel auto-renew", "Annuler le renouvellement"),
            VaultUtils.newPair("Phone ID: %s", "ID du téléphone : %s"),
            VaultUtils.newPair("Cancel auto-renew?", "Annuler le renouvellement ?"),
            VaultUtils.newPair("Premium stays active until %s, then it stops.", "Premium reste actif jusqu'au %s, puis s'arrête."),
            VaultUtils.newPair("Auto-renew cancelled.", "Renouvellement annulé."),
            VaultUtils.newPair("Keep it", "Le garder"),
            VaultUtils.newPair("Subscribe", "S'abonner"),
            VaultUtils.newPair("Monthly · %s / month", "Mensuel · %s / mois"),
            VaultUtils.newPair("One month · %s once", "Un mois · %s une fois"),
            VaultUtils.newPair("Classic", "Classique"),
            VaultUtils.newPair("Fast", "Rapide"),
            VaultUtils.newPair("Play", "Jouer"),
            VaultUtils.newPair("Watch the tiles…", "Regardez les tuiles…"),
            VaultUtils.newPair("Ready?", "Prêt ?"),
            VaultUtils.newPair("Your turn", "À vous"),
            VaultUtils.newPair("Your turn  ·  %s / %s", "À vous  ·  %s / %s"),
            VaultUtils.newPair("New best score\nYou completed %s levels", "Nouveau record\nVous avez terminé %s niveaux"),
            VaultUtils.newPair("Game over\nYou completed %s levels", "Partie terminée\nVous avez terminé %s niveaux"),
            VaultUtils.newPair("Games  %s", "Parties  %s"),
            VaultUtils.newPair("This key is not valid. Keys look like GLOW-XXXX-XXXX-XXXX.", "Cette clé n'est pas valide. Les clés ressemblent à GLOW-XXXX-XXXX-XXXX."),
            VaultUtils.newPair("Key not found. Check the letters and try again.", "Clé introuvable. Vérifiez les lettres et réessayez."),
            VaultUtils.newPair("This key has expired.", "Cette clé a expiré."),
            VaultUtils.newPair("No subscription found on this phone.", "Aucun abonnement trouvé sur ce téléphone."),
            VaultUtils.newPair("This key does not renew, nothing to cancel.", "Cette clé ne se renouvelle pas, rien à annuler."),
            VaultUtils.newPair("This subscription belongs to another phone.", "Cet abonnement appartient à un autre téléphone."),
            VaultUtils.newPair("Server error, please try again.", "Erreur du serveur, réessayez."),
            VaultUtils.newPair("Could not cancel.", "Annulation impossible."),
            VaultUtils.newPair("Unknown device.", "Appareil inconnu."),
            VaultUtils.newPair("Watch the tiles light up,\nthen tap them in the same order.", "Regardez les tuiles s'allumer,\npuis touchez-les dans le même ordre."),
            VaultUtils.newPair("Subscribe for me", "M'abonner"),
            VaultUtils.newPair("Premium starts now on this phone", "Premium démarre tout de suite sur ce téléphone"),
            VaultUtils.newPair("Get a key", "Obtenir une clé"),
            VaultUtils.newPair("An activation code for you or for someone else", "Un code d'activation pour vous ou pour quelqu'un d'autre"),
            VaultUtils.newPair("A key (activation code) turns on Premium in any Glowlab game, on one phone.", "Une clé (code d'activation) active Premium dans n'importe quel jeu Glowlab, sur un téléphone."),
            VaultUtils.newPair("For me", "Pour moi"),
            VaultUtils.newPair("For someone else", "Pour quelqu'un d'autre"),
            VaultUtils.newPair("For this phone or another phone of yours, now or later", "Pour ce téléphone ou un autre de vos téléphones, maintenant ou plus tard"),
            VaultUtils.newPair("You pay, they enter the key on their phone", "Vous payez, la personne saisit la clé sur son téléphone"),
            VaultUtils.newPair("A key for me", "Une clé pour moi"),
            VaultUtils.newPair("A key for someone else", "Une clé pour quelqu'un d'autre"),
            VaultUtils.newPair("One time · %s", "Une seule fois · %s"),
            VaultUtils.newPair("One month · no renewal", "Un mois · sans renouvellement"),
            VaultUtils.newPair("Renews every month until you stop it in My keys", "Renouvelée chaque mois jusqu'à ce que vous l'arrêtiez dans Mes clés"),
            VaultUtils.newPair("One month, starting when the key is entered", "Un mois, à partir de la saisie de la clé"),
            VaultUtils.newPair("Key ready to send", "Clé prête à envoyer"),
            VaultUtils.newPair("Your key is ready", "Votre clé est prête"),
            VaultUtils.newPair("Enter it in Premium → Enter a key, on the phone where you want Premium.", "Saisissez-la dans Premium → Saisir une clé, sur le téléphone où vous voulez Premium."),
            VaultUtils.newPair("Use it on this phone", "L'utiliser sur ce téléphone"),
            VaultUtils.newPair("My keys", "Mes clés"),
            VaultUtils.newPair("You haven't bought any keys yet.", "Vous n'avez encore acheté aucune clé."),
            VaultUtils.newPair("Keys you bought, for you or for someone else.", "Les clés que vous avez achetées, pour vous ou pour quelqu'un d'autre."),
            VaultUtils.newPair("Stop renewing this key", "Arrêter le renouvellement de cette clé"),
            VaultUtils.newPair("Stop renewing this key?", "Arrêter le renouvellement de cette clé ?"),
            VaultUtils.newPair("It stays active until the end of the month already paid, then it stops.", "Elle reste active jusqu'à la fin du mois déjà payé, puis elle s'arrête."),
            VaultUtils.newPair("Stop renewing", "Arrêter le renouvellement"),
            VaultUtils.newPair("This key will not renew any more.", "Cette clé ne sera plus renouvelée.")
        );
    }

    static {
        // Every entry follows this shape: the first argument is the English text, and the second
        // argument is the matching escaped string. A %s here is a java.util.Formatter-style slot.
        // The second string carries the same number of %s markers, so the one value that fills the
        // English sentence also fills the other.
        final Pair filledSavedLogin = VaultUtils.newPair("Filled the saved login for %s", "\u062a\u0645 \u0645\u0644\u0621 \u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0645\u062d\u0641\u0648\u0638 \u0644\u0640 %s");
        // The %s opens the sentence in both strings, so the value that fills it is the first thing
        // shown. The English is an exact text key. A caller that changes its punctuation, such as
        // the colon or the final period, would produce a string that no longer matches this entry.
        final Pair pickSavedLogin = VaultUtils.newPair("%s logins saved for this site. Pick one:", "%s \u062d\u0633\u0627\u0628\u0627\u062a \u0645\u062d\u0641\u0648\u0638\u0629 \u0644\u0647\u0630\u0627 \u0627\u0644\u0645\u0648\u0642\u0639. \u0627\u062e\u062a\u0631 \u0648\u0627\u062d\u062f\u064b\u0627:");
        // Two plain %s slots. With Formatter-style filling, plain %s markers take arguments
        // strictly left to right. The second string therefore receives the values in the same
        // order as the English, and it cannot put them the other way round without indexed markers
        // such as %1$s.
        final Pair monthOrOncePrice = VaultUtils.newPair("%s / month or %s once", "%s / \u0634\u0647\u0631 \u0623\u0648 %s \u0645\u0631\u0629 \u0648\u0627\u062d\u062f\u0629");
        // The text is one string with embedded \n breaks, not three entries. The second string
        // keeps the same two \n breaks and the same leading digits 1., 2. and 3. A multi-line
        // label shows three lines in either form, with no splitting needed by the caller.
        final Pair onboardingSteps = VaultUtils.newPair("1. See your secret pattern\n2. Practise it once\n3. Tap it on the game to open your browser", "1. \u0634\u0627\u0647\u062f \u0631\u0645\u0632\u0643 \u0627\u0644\u0633\u0631\u064a\n2. \u062a\u062f\u0631\u0651\u0628 \u0639\u0644\u064a\u0647 \u0645\u0631\u0629 \u0648\u0627\u062d\u062f\u0629\n3. \u0627\u0644\u0645\u0633\u0647 \u0639\u0644\u0649 \u0627\u0644\u0644\u0639\u0628\u0629 \u0644\u0641\u062a\u062d \u0645\u062a\u0635\u0641\u062d\u0643");
        // Short labels like this one are keys as much as any sentence is. Lookups are by exact
        // string content, so capital letters count: "About" and "about" would be different keys.
        final Pair about = VaultUtils.newPair("About", "\u062d\u0648\u0644");
        final Pair active = VaultUtils.newPair("Active", "\u0645\u0641\u0639\u0651\u0644");
        final Pair addLogin = VaultUtils.newPair("Add a login", "\u0625\u0636\u0627\u0641\u0629 \u062d\u0633\u0627\u0628");
        // The duration is a %s slot, so the caller supplies it already written out as text. The
        // sentence itself does not change with the value, so a value such as "1 minute" or "30
        // seconds" has to come in ready to read.
        final Pair autoLockNotice = VaultUtils.newPair("After %s without touching, the browser closes and the game comes back.", "\u0628\u0639\u062f %s \u062f\u0648\u0646 \u0644\u0645\u0633 \u0627\u0644\u0634\u0627\u0634\u0629\u060c \u064a\u064f\u063a\u0644\u0642 \u0627\u0644\u0645\u062a\u0635\u0641\u062d \u0648\u062a\u0639\u0648\u062f \u0627\u0644\u0644\u0639\u0628\u0629.");
        // Begins with the exact sentence of autoLockNotice and adds a second sentence. These are
        // two independent keys, so changing the shared first sentence in one entry does not change
        // it in the other. The two texts drift apart unless both are edited together.
        final Pair autoLockNoticeWithPattern = VaultUtils.newPair("After %s without touching, the browser closes and the game comes back. Tap your secret pattern to open it again.", "\u0628\u0639\u062f %s \u062f\u0648\u0646 \u0644\u0645\u0633 \u0627\u0644\u0634\u0627\u0634\u0629\u060c \u064a\u064f\u063a\u0644\u0642 \u0627\u0644\u0645\u062a\u0635\u0641\u062d \u0648\u062a\u0639\u0648\u062f \u0627\u0644\u0644\u0639\u0628\u0629. \u0627\u0644\u0645\u0633 \u0631\u0645\u0632\u0643 \u0627\u0644\u0633\u0631\u064a \u0644\u0641\u062a\u062d\u0647 \u0645\u0646 \u062c\u062f\u064a\u062f.");
        final Pair afterTrial = VaultUtils.newPair("After the trial", "\u0628\u0639\u062f \u0627\u0644\u062a\u062c\u0631\u0628\u0629");
        // Two %s slots filled in order, like monthOrOncePrice, but embedded in a full sentence.
        // Both strings share this order of slots, so one argument list serves both.
        final Pair afterTrialPrices = VaultUtils.newPair("After the trial: %s a month, or %s for one month.", "\u0628\u0639\u062f \u0627\u0644\u062a\u062c\u0631\u0628\u0629: %s \u0634\u0647\u0631\u064a\u064b\u0627\u060c \u0623\u0648 %s \u0644\u0634\u0647\u0631 \u0648\u0627\u062d\u062f.");
        // Sits beside autoLockWith ("Auto-lock: %s") as a separate key. A heading and a
        // heading-with-value are different strings, so each needs its own entry, and a lookup must
        // pick the right one.
        final Pair autoLock = VaultUtils.newPair("Auto-lock", "\u0627\u0644\u0642\u0641\u0644 \u0627\u0644\u062a\u0644\u0642\u0627\u0626\u064a");
        final Pair autoLockOff = VaultUtils.newPair("Auto-lock is off. The browser still closes when you leave the app.", "\u0627\u0644\u0642\u0641\u0644 \u0627\u0644\u062a\u0644\u0642\u0627\u0626\u064a \u0645\u062a\u0648\u0642\u0651\u0641. \u0644\u0643\u0646 \u0627\u0644\u0645\u062a\u0635\u0641\u062d \u064a\u064f\u063a\u0644\u0642 \u0639\u0646\u062f \u0627\u0644\u062e\u0631\u0648\u062c \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642.");
        final Pair automaticCancelAnytime = VaultUtils.newPair("Automatic \u00b7 cancel anytime", "\u062a\u0644\u0642\u0627\u0626\u064a \u00b7 \u064a\u0645\u0643\u0646\u0643 \u0627\u0644\u0625\u0644\u063a\u0627\u0621 \u0641\u064a \u0623\u064a \u0648\u0642\u062a");
        final Pair changePatternHint = VaultUtils.newPair("Change your secret pattern: menu \u22ee \u2192 Settings.", "\u062a\u063a\u064a\u064a\u0631 \u0631\u0645\u0632\u0643 \u0627\u0644\u0633\u0631\u064a: \u0627\u0644\u0642\u0627\u0626\u0645\u0629 \u22ee \u2190 \u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a.");
        // A bare action label. The map simply relates this exact English text to its second
        // string; the table holds nothing that says which screen uses the text.
        final Pair editUsername = VaultUtils.newPair("Edit username", "\u062a\u0639\u062f\u064a\u0644 \u0627\u0633\u0645 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645");
        final Pair loginsEncryptedNote = VaultUtils.newPair("Encrypted and kept only in this browser. Never shared with Google, Chrome or other apps.", "\u0645\u0634\u0641\u0651\u0631 \u0648\u0645\u062d\u0641\u0648\u0638 \u0641\u064a \u0647\u0630\u0627 \u0627\u0644\u0645\u062a\u0635\u0641\u062d \u0641\u0642\u0637. \u0644\u0627 \u064a\u064f\u0634\u0627\u0631\u0643 \u0623\u0628\u062f\u064b\u0627 \u0645\u0639 Google \u0623\u0648 Chrome \u0623\u0648 \u062a\u0637\u0628\u064a\u0642\u0627\u062a \u0623\u062e\u0631\u0649.");
        final Pair encryptedOnPhone = VaultUtils.newPair("Encrypted on this phone: bookmarks, history, logins and downloads.", "\u0645\u0634\u0641\u0651\u0631 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641: \u0627\u0644\u0645\u0641\u0636\u0644\u0629 \u0648\u0627\u0644\u0633\u062c\u0644 \u0648\u0627\u0644\u062d\u0633\u0627\u0628\u0627\u062a \u0648\u0627\u0644\u062a\u0646\u0632\u064a\u0644\u0627\u062a.");
        final Pair everythingStaysHere = VaultUtils.newPair("Everything you do here stays on this phone, encrypted.", "\u0643\u0644 \u0645\u0627 \u062a\u0641\u0639\u0644\u0647 \u0647\u0646\u0627 \u064a\u0628\u0642\u0649 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641\u060c \u0645\u0634\u0641\u0651\u0631\u064b\u0627.");
        final Pair expiresOn = VaultUtils.newPair("Expires on", "\u064a\u0646\u062a\u0647\u064a \u0641\u064a");
        final Pair followNumbers = VaultUtils.newPair("Follow the numbers: tap these %s tiles in this order (1, 2, 3...). Watch them light up. Nobody else has the same pattern.", "\u0627\u062a\u0628\u0639 \u0627\u0644\u0623\u0631\u0642\u0627\u0645: \u0627\u0644\u0645\u0633 \u0647\u0630\u0647 \u0627\u0644\u0645\u0631\u0628\u0639\u0627\u062a \u0627\u0644\u0640 %s \u0628\u0647\u0630\u0627 \u0627\u0644\u062a\u0631\u062a\u064a\u0628 (1\u060c 2\u060c 3...). \u0634\u0627\u0647\u062f\u0647\u0627 \u0648\u0647\u064a \u062a\u0636\u064a\u0621. \u0644\u0627 \u0623\u062d\u062f \u063a\u064a\u0631\u0643 \u0644\u062f\u064a\u0647 \u0646\u0641\u0633 \u0627\u0644\u0631\u0645\u0632.");
        final Pair freeTrialWith = VaultUtils.newPair("Free trial \u00b7 %s", "\u062a\u062c\u0631\u0628\u0629 \u0645\u062c\u0627\u0646\u064a\u0629 \u00b7 %s");
        // The %s is followed by a literal " s." unit, and \n splits the text into two lines. The
        // second string has its own unit text after the slot, so callers pass only the number, not
        // the unit.
        final Pair goingBackCountdown = VaultUtils.newPair("Going back to the game in %s s.\nTouch the screen to stay.", "\u0627\u0644\u0639\u0648\u062f\u0629 \u0625\u0644\u0649 \u0627\u0644\u0644\u0639\u0628\u0629 \u0628\u0639\u062f %s \u062b.\n\u0627\u0644\u0645\u0633 \u0627\u0644\u0634\u0627\u0634\u0629 \u0644\u0644\u0628\u0642\u0627\u0621.");
        final Pair goodToKnow = VaultUtils.newPair("Good to know:", "\u0645\u0646 \u0627\u0644\u0645\u0641\u064a\u062f \u0623\u0646 \u062a\u0639\u0631\u0641:");
        final Pair helpContact = VaultUtils.newPair("Help: support@glowlab.example", "\u0627\u0644\u0645\u0633\u0627\u0639\u062f\u0629: support@glowlab.example");
        final Pair howTo = VaultUtils.newPair("How to", "\u0643\u064a\u0641");
        // Unlike entries such as keepThisKeySafe or onePhoneAtATime, this text takes no value. The
        // near-identical sentences are separate keys, and none of them is derived from another.
        final Pair keepKeySafe = VaultUtils.newPair("Keep your key safe. You need it to move Premium to a new phone.", "\u0627\u062d\u062a\u0641\u0638 \u0628\u0645\u0641\u062a\u0627\u062d\u0643 \u0641\u064a \u0645\u0643\u0627\u0646 \u0622\u0645\u0646. \u062a\u062d\u062a\u0627\u062c\u0647 \u0644\u0646\u0642\u0644 Premium \u0625\u0644\u0649 \u0647\u0627\u062a\u0641 \u062c\u062f\u064a\u062f.");
        final Pair lastStepTapPattern = VaultUtils.newPair("Last step: tap your secret pattern on the game now (do not press Play). Your private browser will open.", "\u0627\u0644\u062e\u0637\u0648\u0629 \u0627\u0644\u0623\u062e\u064a\u0631\u0629: \u0627\u0644\u0645\u0633 \u0631\u0645\u0632\u0643 \u0627\u0644\u0633\u0631\u064a \u0639\u0644\u0649 \u0627\u0644\u0644\u0639\u0628\u0629 \u0627\u0644\u0622\u0646 (\u0644\u0627 \u062a\u0636\u063a\u0637 \u0639\u0644\u0649 \u0627\u0644\u0639\u0628). \u0633\u064a\u0641\u062a\u062d \u0645\u062a\u0635\u0641\u062d\u0643 \u0627\u0644\u062e\u0627\u0635.");
        final Pair leavingClosesBrowser = VaultUtils.newPair("Leaving the app (Home button, other app) closes the browser too.", "\u0627\u0644\u062e\u0631\u0648\u062c \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 (\u0632\u0631 \u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629 \u0623\u0648 \u062a\u0637\u0628\u064a\u0642 \u0622\u062e\u0631) \u064a\u063a\u0644\u0642 \u0627\u0644\u0645\u062a\u0635\u0641\u062d \u0623\u064a\u0636\u064b\u0627.");
        final Pair lockNowHint = VaultUtils.newPair("Lock now: menu \u22ee \u2192 Lock \u00b7 back to the game.", "\u0627\u0644\u0642\u0641\u0644 \u0627\u0644\u0622\u0646: \u0627\u0644\u0642\u0627\u0626\u0645\u0629 \u22ee \u2190 \u0642\u0641\u0644 \u00b7 \u0627\u0644\u0639\u0648\u062f\u0629 \u0625\u0644\u0649 \u0627\u0644\u0644\u0639\u0628\u0629.");
        // A fixed confirmation with no slot. Its second string is distinct from the one in
        // bookmarkSaved even though both sentences start with a past-tense "saved" idea; the two
        // keys don't share a value.
        final Pair loginSaved = VaultUtils.newPair("Login saved", "\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u062d\u0633\u0627\u0628");
        final Pair managePremium = VaultUtils.newPair("Manage Premium", "\u0625\u062f\u0627\u0631\u0629 Premium");
        final Pair name = VaultUtils.newPair("Name", "\u0627\u0644\u0627\u0633\u0645");
        final Pair neverForSite = VaultUtils.newPair("Never for this site", "\u0623\u0628\u062f\u064b\u0627 \u0644\u0647\u0630\u0627 \u0627\u0644\u0645\u0648\u0642\u0639");
        // Plain heading; compare nextBillingDateWith ("Next billing date: %s"). The colon-and-slot
        // version is its own key, so one cannot be derived from the other by appending.
        final Pair nextBillingDate = VaultUtils.newPair("Next billing date", "\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0641\u0648\u062a\u0631\u0629 \u0627\u0644\u0642\u0627\u062f\u0645");
        final Pair noAppForLink = VaultUtils.newPair("No app can open this link", "\u0644\u0627 \u064a\u0648\u062c\u062f \u062a\u0637\u0628\u064a\u0642 \u064a\u0645\u0643\u0646\u0647 \u0641\u062a\u062d \u0647\u0630\u0627 \u0627\u0644\u0631\u0627\u0628\u0637");
        final Pair noCardForTrial = VaultUtils.newPair("No card needed for the trial. Nothing is charged automatically.", "\u0644\u0627 \u062d\u0627\u062c\u0629 \u0644\u0628\u0637\u0627\u0642\u0629 \u062e\u0644\u0627\u0644 \u0627\u0644\u062a\u062c\u0631\u0628\u0629. \u0644\u0627 \u064a\u064f\u062e\u0635\u0645 \u0623\u064a \u0645\u0628\u0644\u063a \u062a\u0644\u0642\u0627\u0626\u064a\u064b\u0627.");
        final Pair noCardNeeded = VaultUtils.newPair("No card needed. Nothing is charged automatically.", "\u0644\u0627 \u062d\u0627\u062c\u0629 \u0644\u0628\u0637\u0627\u0642\u0629. \u0644\u0627 \u064a\u064f\u062e\u0635\u0645 \u0623\u064a \u0645\u0628\u0644\u063a \u062a\u0644\u0642\u0627\u0626\u064a\u064b\u0627.");
        // Sits beside premiumEndsOnWith ("Premium ends on %s"). Unlike the escaped values from
        // premiumActiveBadge onward, this second string keeps the Latin word Premium as plain
        // text. A search for that literal finds only some of the second strings.
        final Pair notActive = VaultUtils.newPair("Not active", "\u063a\u064a\u0631 \u0645\u0641\u0639\u0651\u0644");
        final Pair notNow = VaultUtils.newPair("Not now", "\u0644\u064a\u0633 \u0627\u0644\u0622\u0646");
        final Pair notQuiteStartAgain = VaultUtils.newPair("Not quite. Start again from the first tile, or tap \"Show it again\".", "\u0644\u064a\u0633 \u062a\u0645\u0627\u0645\u064b\u0627. \u0627\u0628\u062f\u0623 \u0645\u0646 \u062c\u062f\u064a\u062f \u0645\u0646 \u0623\u0648\u0644 \u0645\u0631\u0628\u0639\u060c \u0623\u0648 \u0627\u0644\u0645\u0633 \u00ab\u0623\u0639\u062f \u0627\u0644\u0639\u0631\u0636\u00bb.");
        final Pair okGotIt = VaultUtils.newPair("OK, got it", "\u062d\u0633\u0646\u064b\u0627\u060c \u0641\u0647\u0645\u062a");
        final Pair oneKeyEveryGame = VaultUtils.newPair("One key works in every Glowlab game.", "\u0645\u0641\u062a\u0627\u062d \u0648\u0627\u062d\u062f \u064a\u0639\u0645\u0644 \u0641\u064a \u0643\u0644 \u0623\u0644\u0639\u0627\u0628 Glowlab.");
        final Pair onePhoneAtATime = VaultUtils.newPair("One phone at a time: entering your key on a new phone signs out this one.", "\u0647\u0627\u062a\u0641 \u0648\u0627\u062d\u062f \u0641\u064a \u0643\u0644 \u0645\u0631\u0629: \u0625\u062f\u062e\u0627\u0644 \u0645\u0641\u062a\u0627\u062d\u0643 \u0639\u0644\u0649 \u0647\u0627\u062a\u0641 \u062c\u062f\u064a\u062f \u064a\u0633\u062c\u0651\u0644 \u062e\u0631\u0648\u062c \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641.");
        final Pair password = VaultUtils.newPair("Password", "\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631");
        // Differs from the password key only by ": %s". Both are kept, so "Password" alone returns
        // the plain label, and this one must be looked up with the colon, the space and the %s
        // exactly as written, before any value is filled in.
        final Pair passwordWith = VaultUtils.newPair("Password: %s", "\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631: %s");
        // Heading only; the numeric forms are movesUsedOf and phoneMovesUsed, each with two slots.
        // Three keys describe the same counter in three layouts.
        final Pair phoneMovesThisMonth = VaultUtils.newPair("Phone moves this month", "\u0627\u0644\u0646\u0642\u0644 \u0628\u064a\u0646 \u0627\u0644\u0647\u0648\u0627\u062a\u0641 \u0647\u0630\u0627 \u0627\u0644\u0634\u0647\u0631");
        final Pair plan = VaultUtils.newPair("Plan", "\u0627\u0644\u062e\u0637\u0629");
        final Pair pleaseConnect = VaultUtils.newPair("Please connect to the internet to continue.", "\u064a\u0631\u062c\u0649 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0644\u0644\u0645\u062a\u0627\u0628\u0639\u0629.");
        final Pair premiumEndsOn = VaultUtils.newPair("Premium ends on", "\u064a\u0646\u062a\u0647\u064a Premium \u0641\u064a");
        final Pair premiumActiveOnPhone = VaultUtils.newPair("Premium is active on this phone.", "Premium \u0645\u0641\u0639\u0651\u0644 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641.");
        final Pair price = VaultUtils.newPair("Price", "\u0627\u0644\u0633\u0639\u0631");
        final Pair rememberIt = VaultUtils.newPair("Remember it!", "\u0627\u062d\u0641\u0638\u0647 \u062c\u064a\u062f\u064b\u0627!");
        // Single-word label whose second string has no slot. Entries with no %s can be shown as
        // is, without any formatting step.
        final Pair renewal = VaultUtils.newPair("Renewal", "\u0627\u0644\u062a\u062c\u062f\u064a\u062f");
        final Pair saveSiteHint = VaultUtils.newPair("Save a site: tap the star in the address bar.", "\u062d\u0641\u0638 \u0645\u0648\u0642\u0639: \u0627\u0644\u0645\u0633 \u0627\u0644\u0646\u062c\u0645\u0629 \u0641\u064a \u0634\u0631\u064a\u0637 \u0627\u0644\u0639\u0646\u0648\u0627\u0646.");
        final Pair saveLoginQuestion = VaultUtils.newPair("Save login?", "\u062d\u0641\u0638 \u0627\u0644\u062d\u0633\u0627\u0628\u061f");
        final Pair savedInBrowserOnly = VaultUtils.newPair("Saved in this browser only.", "\u0645\u062d\u0641\u0648\u0638 \u0641\u064a \u0647\u0630\u0627 \u0627\u0644\u0645\u062a\u0635\u0641\u062d \u0641\u0642\u0637.");
        final Pair savedLogins = VaultUtils.newPair("Saved logins", "\u0627\u0644\u062d\u0633\u0627\u0628\u0627\u062a \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629");
        final Pair savedLoginsPrivateNote = VaultUtils.newPair("Saved logins stay in this browser only. Google, Chrome and other apps can't see or fill them.", "\u0627\u0644\u062d\u0633\u0627\u0628\u0627\u062a \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629 \u062a\u0628\u0642\u0649 \u0641\u064a \u0647\u0630\u0627 \u0627\u0644\u0645\u062a\u0635\u0641\u062d \u0641\u0642\u0637. \u0644\u0627 \u064a\u0645\u0643\u0646 \u0644\u0640 Google \u0623\u0648 Chrome \u0623\u0648 \u0623\u064a \u062a\u0637\u0628\u064a\u0642 \u0622\u062e\u0631 \u0631\u0624\u064a\u062a\u0647\u0627 \u0623\u0648 \u0627\u0633\u062a\u0639\u0645\u0627\u0644\u0647\u0627.");
        // Longer than downloadFailed ("Download failed") and a different key. Both exist side by
        // side, and neither is built from the other.
        final Pair searchEngine = VaultUtils.newPair("Search engine", "\u0645\u062d\u0631\u0643 \u0627\u0644\u0628\u062d\u062b");
        final Pair seeLoginsHint = VaultUtils.newPair("See your logins: menu \u22ee \u2192 Saved logins.", "\u0639\u0631\u0636 \u062d\u0633\u0627\u0628\u0627\u062a\u0643: \u0627\u0644\u0642\u0627\u0626\u0645\u0629 \u22ee \u2190 \u0627\u0644\u062d\u0633\u0627\u0628\u0627\u062a \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629.");
        final Pair chatsHiddenHere = VaultUtils.newPair("Your chats, hidden here. Log in once.", "\u0645\u062d\u0627\u062f\u062b\u0627\u062a\u0643 \u0645\u062e\u0641\u064a\u0629 \u0647\u0646\u0627. \u0633\u062c\u0651\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0645\u0631\u0629 \u0648\u0627\u062d\u062f\u0629.");
        final Pair alwaysHere = VaultUtils.newPair("Always here", "\u062f\u0627\u0626\u0645\u064b\u0627 \u0647\u0646\u0627");
        final Pair browser = VaultUtils.newPair("Browser", "\u0627\u0644\u0645\u062a\u0635\u0641\u0651\u062d");
        // Fixed text with no slot, so no free-space figure can be shown through this entry. A
        // message that included a size would need a new key with %s.
        final Pair updateRequired = VaultUtils.newPair("Update required", "\u0627\u0644\u062a\u062d\u062f\u064a\u062b \u0625\u062c\u0628\u0627\u0631\u064a");
        final Pair versionReady = VaultUtils.newPair("Version %s is ready. Update to keep playing.", "\u0627\u0644\u0625\u0635\u062f\u0627\u0631 %s \u062c\u0627\u0647\u0632. \u062d\u062f\u0651\u062b \u0644\u0645\u0648\u0627\u0635\u0644\u0629 \u0627\u0644\u0644\u0639\u0628.");
        final Pair updateNow = VaultUtils.newPair("Update now", "\u062d\u062f\u0651\u062b \u0627\u0644\u0622\u0646");
        final Pair tapUpdateNow = VaultUtils.newPair("Tap \u00abUpdate now\u00bb to finish.", "\u0627\u0644\u0645\u0633 \u00ab\u062d\u062f\u0651\u062b \u0627\u0644\u0622\u0646\u00bb \u0644\u0644\u0625\u0646\u0647\u0627\u0621.");
        final Pair allowInstallHint = VaultUtils.newPair("The first time, Android asks to allow this game to install updates: tap \u00abSettings\u00bb, turn on \u00abAllow from this source\u00bb, come back and tap \u00abUpdate now\u00bb again.", "\u0641\u064a \u0627\u0644\u0645\u0631\u0629 \u0627\u0644\u0623\u0648\u0644\u0649 \u064a\u0637\u0644\u0628 Android \u0627\u0644\u0633\u0645\u0627\u062d \u0644\u0647\u0630\u0647 \u0627\u0644\u0644\u0639\u0628\u0629 \u0628\u062a\u062b\u0628\u064a\u062a \u0627\u0644\u062a\u062d\u062f\u064a\u062b\u0627\u062a: \u0627\u0644\u0645\u0633 \u00ab\u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a\u00bb\u060c \u0641\u0639\u0651\u0644 \u00ab\u0627\u0644\u0633\u0645\u0627\u062d \u0645\u0646 \u0647\u0630\u0627 \u0627\u0644\u0645\u0635\u062f\u0631\u00bb\u060c \u062b\u0645 \u0627\u0631\u062c\u0639 \u0648\u0627\u0644\u0645\u0633 \u00ab\u062d\u062f\u0651\u062b \u0627\u0644\u0622\u0646\u00bb \u0645\u0631\u0629 \u0623\u062e\u0631\u0649.");
        // Two %s slots. The first is the current step and the second the total, in that order in
        // both strings. Passing them the other way round would show, for example, Step 5 of 2
        // instead of Step 2 of 5.
        final Pair downloadingWith = VaultUtils.newPair("Downloading\u2026 %s", "\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u0646\u0632\u064a\u0644\u2026 %s");
        final Pair updateDownloadFailed = VaultUtils.newPair("Download failed. Check the internet and try again.", "\u0641\u0634\u0644 \u0627\u0644\u062a\u0646\u0632\u064a\u0644. \u062a\u062d\u0642\u0651\u0642 \u0645\u0646 \u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0648\u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u064b\u0627.");
        final Pair openingInstaller = VaultUtils.newPair("Opening the installer\u2026", "\u062c\u0627\u0631\u064d \u0641\u062a\u062d \u0627\u0644\u062a\u062b\u0628\u064a\u062a\u2026");
        // One of several long sentences with no slot. Its second string is a single escaped
        // sentence, so the whole sentence is the unit of lookup; no part of it can be found alone.
        final Pair updateCouldNotStart = VaultUtils.newPair("The update could not start. Try again.", "\u062a\u0639\u0630\u0651\u0631 \u0628\u062f\u0621 \u0627\u0644\u062a\u062d\u062f\u064a\u062b. \u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u064b\u0627.");
        final Pair reinstallHint = VaultUtils.newPair("Not working? Download the game again from the website where you got it and install it over this one. Everything in the game is kept.", "\u0644\u0627 \u064a\u0639\u0645\u0644\u061f \u0646\u0632\u0651\u0644 \u0627\u0644\u0644\u0639\u0628\u0629 \u0645\u0646 \u062c\u062f\u064a\u062f \u0645\u0646 \u0627\u0644\u0645\u0648\u0642\u0639 \u0627\u0644\u0630\u064a \u0623\u062e\u0630\u062a\u0647\u0627 \u0645\u0646\u0647 \u0648\u062b\u0628\u0651\u062a\u0647\u0627 \u0641\u0648\u0642 \u0647\u0630\u0647. \u064a\u0628\u0642\u0649 \u0643\u0644 \u0645\u0627 \u0641\u064a \u0627\u0644\u0644\u0639\u0628\u0629.");
        final Pair updateNotInstalled = VaultUtils.newPair("The update could not be installed.", "\u062a\u0639\u0630\u0651\u0631 \u062a\u062b\u0628\u064a\u062a \u0627\u0644\u062a\u062d\u062f\u064a\u062b.");
        final Pair notEnoughSpace = VaultUtils.newPair("Not enough space on this phone. Free some space and try again.", "\u0644\u0627 \u062a\u0648\u062c\u062f \u0645\u0633\u0627\u062d\u0629 \u0643\u0627\u0641\u064a\u0629 \u0641\u064a \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641. \u0623\u0641\u0631\u063a \u0628\u0639\u0636 \u0627\u0644\u0645\u0633\u0627\u062d\u0629 \u0648\u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u064b\u0627.");
        final Pair telegramHint = VaultUtils.newPair("Telegram: tap Telegram on this page or menu \u22ee \u2192 Telegram. Log in once; it stays logged in.", "\u062a\u064a\u0644\u064a\u063a\u0631\u0627\u0645: \u0627\u0644\u0645\u0633 Telegram \u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u0635\u0641\u062d\u0629 \u0623\u0648 \u0627\u0644\u0642\u0627\u0626\u0645\u0629 \u22ee \u2190 Telegram. \u0633\u062c\u0651\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0645\u0631\u0629 \u0648\u0627\u062d\u062f\u0629 \u0648\u064a\u0628\u0642\u0649 \u0645\u0641\u062a\u0648\u062d\u064b\u0627.");
        final Pair telegramWipeHint = VaultUtils.newPair("Wiping on lock is on, so Telegram logs out at each lock (menu \u22ee \u2192 Settings).", "\u0627\u0644\u0645\u0633\u062d \u0639\u0646\u062f \u0627\u0644\u0642\u0641\u0644 \u0645\u0641\u0639\u0651\u0644\u060c \u0644\u0630\u0644\u0643 \u064a\u062e\u0631\u062c \u062a\u064a\u0644\u064a\u063a\u0631\u0627\u0645 \u0645\u0646 \u062d\u0633\u0627\u0628\u0643 \u0639\u0646\u062f \u0643\u0644 \u0642\u0641\u0644 (\u0627\u0644\u0642\u0627\u0626\u0645\u0629 \u22ee \u2190 \u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a).");
        // The parenthesised example domain is literal text inside the key. The second string keeps
        // that domain unescaped, so the same host name shows in both.
        final Pair siteExample = VaultUtils.newPair("Site (example: facebook.com)", "\u0627\u0644\u0645\u0648\u0642\u0639 (\u0645\u062b\u0627\u0644: facebook.com)");
        // A single validation sentence that names two required fields. Whatever checks the fields
        // is not here; this entry holds only the text.
        final Pair siteAndPasswordNeeded = VaultUtils.newPair("Site and password are needed", "\u0627\u0644\u0645\u0648\u0642\u0639 \u0648\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631 \u0645\u0637\u0644\u0648\u0628\u0627\u0646");
        final Pair stepOf = VaultUtils.newPair("Step %s of %s", "\u0627\u0644\u062e\u0637\u0648\u0629 %s \u0645\u0646 %s");
        final Pair tapSameTiles = VaultUtils.newPair("Tap the same tiles in the same order. Each dot turns on when a tap is right.", "\u0627\u0644\u0645\u0633 \u0646\u0641\u0633 \u0627\u0644\u0645\u0631\u0628\u0639\u0627\u062a \u0628\u0646\u0641\u0633 \u0627\u0644\u062a\u0631\u062a\u064a\u0628. \u062a\u0636\u064a\u0621 \u0646\u0642\u0637\u0629 \u0645\u0639 \u0643\u0644 \u0644\u0645\u0633\u0629 \u0635\u062d\u064a\u062d\u0629.");
        // Two %s slots: a count of days first, then an end value. In both strings they appear in
        // that same left-to-right order, which plain %s filling requires.
        final Pair browserClosesOnLeave = VaultUtils.newPair("The browser closes when you leave the app.", "\u064a\u064f\u063a\u0644\u0642 \u0627\u0644\u0645\u062a\u0635\u0641\u062d \u0639\u0646\u062f \u0627\u0644\u062e\u0631\u0648\u062c \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642.");
        final Pair realGameIntro = VaultUtils.newPair("This is a real game, free to play. It also hides a private browser. Only you can open it, with a secret tap pattern.", "\u0647\u0630\u0647 \u0644\u0639\u0628\u0629 \u062d\u0642\u064a\u0642\u064a\u0629 \u0648\u0645\u062c\u0627\u0646\u064a\u0629. \u0648\u062a\u062e\u0641\u064a \u0623\u064a\u0636\u064b\u0627 \u0645\u062a\u0635\u0641\u062d\u064b\u0627 \u062e\u0627\u0635\u064b\u0627. \u0623\u0646\u062a \u0648\u062d\u062f\u0643 \u062a\u0633\u062a\u0637\u064a\u0639 \u0641\u062a\u062d\u0647 \u0628\u0631\u0645\u0632 \u0644\u0645\u0633 \u0633\u0631\u064a.");
        final Pair linkOpensHere = VaultUtils.newPair("This link wanted to open another browser. It opens here instead, to keep your browsing private.", "\u0623\u0631\u0627\u062f \u0647\u0630\u0627 \u0627\u0644\u0631\u0627\u0628\u0637 \u0641\u062a\u062d \u0645\u062a\u0635\u0641\u062d \u0622\u062e\u0631. \u0633\u064a\u0641\u062a\u062d \u0647\u0646\u0627 \u0628\u062f\u0644\u064b\u0627 \u0645\u0646 \u0630\u0644\u0643 \u0644\u0644\u062d\u0641\u0627\u0638 \u0639\u0644\u0649 \u062e\u0635\u0648\u0635\u064a\u0629 \u062a\u0635\u0641\u062d\u0643.");
        final Pair changeLaterInBrowser = VaultUtils.newPair("To change it later: in the browser, tap \u22ee \u2192 Settings \u2192 Change the secret pattern.", "\u0644\u062a\u063a\u064a\u064a\u0631\u0647 \u0644\u0627\u062d\u0642\u064b\u0627: \u0641\u064a \u0627\u0644\u0645\u062a\u0635\u0641\u062d\u060c \u0627\u0644\u0645\u0633 \u22ee \u2190 \u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a \u2190 \u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0631\u0645\u0632 \u0627\u0644\u0633\u0631\u064a.");
        final Pair toComeBack = VaultUtils.newPair("To come back, tap your secret pattern on the game.", "\u0644\u0644\u0639\u0648\u062f\u0629\u060c \u0627\u0644\u0645\u0633 \u0631\u0645\u0632\u0643 \u0627\u0644\u0633\u0631\u064a \u0639\u0644\u0649 \u0627\u0644\u0644\u0639\u0628\u0629.");
        final Pair trialEnds = VaultUtils.newPair("Trial ends", "\u062a\u0646\u062a\u0647\u064a \u0627\u0644\u062a\u062c\u0631\u0628\u0629");
        final Pair updateSavedLoginQuestion = VaultUtils.newPair("Update saved login?", "\u062a\u062d\u062f\u064a\u062b \u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u061f");
        final Pair useSavedLoginQuestion = VaultUtils.newPair("Use a saved login?", "\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u062d\u0633\u0627\u0628 \u0645\u062d\u0641\u0648\u0638\u061f");
        final Pair usernameOrEmail = VaultUtils.newPair("Username or email", "\u0627\u0633\u0645 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 \u0623\u0648 \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a");
        // Near copy of onlyTimeShown; the two are separate keys with separate second strings. A
        // change to one wording leaves the other as it is.
        final Pair patternShownOnce = VaultUtils.newPair("We show your pattern only this one time. It won't be shown again, even if you reinstall the game. Without it, the browser can't be opened.", "\u0646\u0639\u0631\u0636 \u0631\u0645\u0632\u0643 \u0647\u0630\u0647 \u0627\u0644\u0645\u0631\u0629 \u0641\u0642\u0637. \u0644\u0646 \u064a\u0638\u0647\u0631 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649 \u062d\u062a\u0649 \u0644\u0648 \u0623\u0639\u062f\u062a \u062a\u062b\u0628\u064a\u062a \u0627\u0644\u0644\u0639\u0628\u0629. \u0628\u062f\u0648\u0646\u0647 \u0644\u0627 \u064a\u0645\u0643\u0646 \u0641\u062a\u062d \u0627\u0644\u0645\u062a\u0635\u0641\u062d.");
        final Pair welcomePrivateBrowser = VaultUtils.newPair("Welcome to your private browser", "\u0645\u0631\u062d\u0628\u064b\u0627 \u0628\u0643 \u0641\u064a \u0645\u062a\u0635\u0641\u062d\u0643 \u0627\u0644\u062e\u0627\u0635");
        final Pair trialStarted = VaultUtils.newPair("Your free trial has started: %s days, until %s.", "\u0628\u062f\u0623\u062a \u062a\u062c\u0631\u0628\u062a\u0643 \u0627\u0644\u0645\u062c\u0627\u0646\u064a\u0629: %s \u0623\u064a\u0627\u0645\u060c \u062d\u062a\u0649 %s.");
        final Pair yourKey = VaultUtils.newPair("Your key", "\u0645\u0641\u062a\u0627\u062d\u0643");
        final Pair yourPrivateBrowser = VaultUtils.newPair("Your private browser", "\u0645\u062a\u0635\u0641\u062d\u0643 \u0627\u0644\u062e\u0627\u0635");
        final Pair bulletAutoClose = VaultUtils.newPair("\u2022 After 30 seconds without touching, the browser closes and the game comes back. Just tap your pattern again.", "\u2022 \u0628\u0639\u062f 30 \u062b\u0627\u0646\u064a\u0629 \u062f\u0648\u0646 \u0644\u0645\u0633 \u0627\u0644\u0634\u0627\u0634\u0629\u060c \u064a\u064f\u063a\u0644\u0642 \u0627\u0644\u0645\u062a\u0635\u0641\u062d \u0648\u062a\u0639\u0648\u062f \u0627\u0644\u0644\u0639\u0628\u0629. \u0641\u0642\u0637 \u0627\u0644\u0645\u0633 \u0631\u0645\u0632\u0643 \u0645\u0646 \u062c\u062f\u064a\u062f.");
        final Pair bulletFreeDays = VaultUtils.newPair("\u2022 Your first %s days are free. No card needed.", "\u2022 \u0623\u0648\u0644 %s \u0623\u064a\u0627\u0645 \u0645\u062c\u0627\u0646\u064a\u0629. \u0644\u0627 \u062d\u0627\u062c\u0629 \u0644\u0628\u0637\u0627\u0642\u0629.");
        final Pair nextBillingDateWith = VaultUtils.newPair("Next billing date: %s", "\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0641\u0648\u062a\u0631\u0629 \u0627\u0644\u0642\u0627\u062f\u0645: %s");
        // A middle dot separates two phrases, and the %s sits before a literal " / month". The
        // caller supplies only the price text, already formatted, such as a currency amount.
        final Pair renewsMonthlyWith = VaultUtils.newPair("Renews automatically \u00b7 %s / month", "\u062a\u062c\u062f\u064a\u062f \u062a\u0644\u0642\u0627\u0626\u064a \u00b7 %s / \u0634\u0647\u0631");
        final Pair premiumEndsOnWith = VaultUtils.newPair("Premium ends on %s", "\u064a\u0646\u062a\u0647\u064a Premium \u0641\u064a %s");
        final Pair autoRenewOff = VaultUtils.newPair("Auto-renew is off.", "\u0627\u0644\u062a\u062c\u062f\u064a\u062f \u0627\u0644\u062a\u0644\u0642\u0627\u0626\u064a \u0645\u062a\u0648\u0642\u0651\u0641.");
        // Value form of expiresOn. Both exist, so a screen can show a heading and a value
        // separately or together.
        final Pair expiresOnWith = VaultUtils.newPair("Expires on %s", "\u064a\u0646\u062a\u0647\u064a \u0641\u064a %s");
        final Pair saveYourKey = VaultUtils.newPair("Save your Premium key", "\u0627\u062d\u0641\u0638 \u0645\u0641\u062a\u0627\u062d Premium \u0627\u0644\u062e\u0627\u0635 \u0628\u0643");
        final Pair keepThisKeySafe = VaultUtils.newPair("Keep this key safe. It works in every Glowlab game, but on one phone at a time.", "\u0627\u062d\u062a\u0641\u0638 \u0628\u0647\u0630\u0627 \u0627\u0644\u0645\u0641\u062a\u0627\u062d \u0641\u064a \u0645\u0643\u0627\u0646 \u0622\u0645\u0646. \u064a\u0639\u0645\u0644 \u0641\u064a \u0643\u0644 \u0623\u0644\u0639\u0627\u0628 Glowlab\u060c \u0644\u0643\u0646 \u0639\u0644\u0649 \u0647\u0627\u062a\u0641 \u0648\u0627\u062d\u062f \u0641\u064a \u0643\u0644 \u0645\u0631\u0629.");
        final Pair useOnAnotherPhone = VaultUtils.newPair("To use Premium on another phone, enter this key there \u2014 this phone is then signed out.", "\u0644\u0627\u0633\u062a\u0639\u0645\u0627\u0644 Premium \u0639\u0644\u0649 \u0647\u0627\u062a\u0641 \u0622\u062e\u0631\u060c \u0623\u062f\u062e\u0644 \u0647\u0630\u0627 \u0627\u0644\u0645\u0641\u062a\u0627\u062d \u0647\u0646\u0627\u0643 \u2014 \u0639\u0646\u062f\u0626\u0630\u064d \u064a\u064f\u0633\u062c\u064e\u0651\u0644 \u062e\u0631\u0648\u062c \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641.");
        // A share text with one %s for the key itself. The text around the slot differs between
        // the two strings, but each has exactly one slot, so one argument fills either.
        final Pair myKeyShareText = VaultUtils.newPair("My Glowlab Premium key: %s", "\u0645\u0641\u062a\u0627\u062d Premium \u0627\u0644\u062e\u0627\u0635 \u0628\u064a \u0639\u0644\u0649 Glowlab: %s");
        final Pair checkingWithServer = VaultUtils.newPair("Checking your Premium with the server\u2026", "\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u062d\u0642\u0642 \u0645\u0646 \u0627\u0634\u062a\u0631\u0627\u0643\u0643 \u0645\u0639 \u0627\u0644\u062e\u0627\u062f\u0645\u2026");
        final Pair noInternet = VaultUtils.newPair("No internet", "\u0644\u0627 \u064a\u0648\u062c\u062f \u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a");
        final Pair connectToOpenBrowser = VaultUtils.newPair("Connect to the internet to open your private browser. Premium needs the internet to open.", "\u0627\u062a\u0635\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0644\u0641\u062a\u062d \u0645\u062a\u0635\u0641\u062d\u0643 \u0627\u0644\u062e\u0627\u0635. \u064a\u062d\u062a\u0627\u062c \u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643 \u0625\u0644\u0649 \u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0644\u0643\u064a \u064a\u0641\u062a\u062d.");
        final Pair notOfficialCopy = VaultUtils.newPair("This copy is not official", "\u0647\u0630\u0647 \u0627\u0644\u0646\u0633\u062e\u0629 \u063a\u064a\u0631 \u0631\u0633\u0645\u064a\u0629");
        // Fixed warning sentence with no slot. The host name inside it is literal text in both
        // strings, not a value supplied at run time.
        final Pair appWasChanged = VaultUtils.newPair("This app was changed by someone else. For your safety, install Glowlab games only from glowlab.example.", "\u062a\u0645 \u062a\u0639\u062f\u064a\u0644 \u0647\u0630\u0627 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0645\u0646 \u0637\u0631\u0641 \u0634\u062e\u0635 \u0622\u062e\u0631. \u0644\u0633\u0644\u0627\u0645\u062a\u0643\u060c \u062b\u0628\u0651\u062a \u0623\u0644\u0639\u0627\u0628 Glowlab \u0641\u0642\u0637 \u0645\u0646 glowlab.example.");
        // Two %s slots plus a literal "30 every days" window. The first slot is a count of moves
        // and the second a number of days, filled in that order. The "day(s)" wording lets one
        // sentence cover both 1 and many without a separate singular key.
        final Pair moveLimitReached = VaultUtils.newPair("For your security, a key can move to a new phone only %s times every 30 days. This one has reached the limit. You can use it on a new phone in %s day(s), or contact support.", "\u0644\u0623\u0645\u0627\u0646\u0643\u060c \u064a\u0645\u0643\u0646 \u0646\u0642\u0644 \u0627\u0644\u0645\u0641\u062a\u0627\u062d \u0625\u0644\u0649 \u0647\u0627\u062a\u0641 \u062c\u062f\u064a\u062f %s \u0645\u0631\u0627\u062a \u0641\u0642\u0637 \u0643\u0644 30 \u064a\u0648\u0645\u064b\u0627. \u0648\u0635\u0644 \u0647\u0630\u0627 \u0627\u0644\u0645\u0641\u062a\u0627\u062d \u0625\u0644\u0649 \u0627\u0644\u062d\u062f \u0627\u0644\u0623\u0642\u0635\u0649. \u064a\u0645\u0643\u0646\u0643 \u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0647 \u0639\u0644\u0649 \u0647\u0627\u062a\u0641 \u062c\u062f\u064a\u062f \u0628\u0639\u062f %s \u064a\u0648\u0645\u060c \u0623\u0648 \u062a\u0648\u0627\u0635\u0644 \u0645\u0639 \u0627\u0644\u062f\u0639\u0645.");
        // Same two values as phoneMovesUsed, but without a leading heading. Both take the used
        // count first and the limit second, so the same argument order works for either key.
        final Pair movesUsedOf = VaultUtils.newPair("%s of %s phone moves used this month", "%s \u0645\u0646 %s \u0639\u0645\u0644\u064a\u0627\u062a \u0646\u0642\u0644 \u0628\u064a\u0646 \u0627\u0644\u0647\u0648\u0627\u062a\u0641 \u0645\u0633\u062a\u0639\u0645\u0644\u0629 \u0647\u0630\u0627 \u0627\u0644\u0634\u0647\u0631");
        final Pair phoneMovesUsed = VaultUtils.newPair("Phone moves: %s of %s used this month", "\u0639\u0645\u0644\u064a\u0627\u062a \u0627\u0644\u0646\u0642\u0644 \u0628\u064a\u0646 \u0627\u0644\u0647\u0648\u0627\u062a\u0641: %s \u0645\u0646 %s \u0645\u0633\u062a\u0639\u0645\u0644\u0629 \u0647\u0630\u0627 \u0627\u0644\u0634\u0647\u0631");
        final Pair chooseOwnPattern = VaultUtils.newPair("Choose my own pattern", "\u0627\u062e\u062a\u0631 \u0631\u0645\u0632\u064a \u0628\u0646\u0641\u0633\u064a");
        final Pair chooseYourPattern = VaultUtils.newPair("Choose your pattern", "\u0627\u062e\u062a\u0631 \u0631\u0645\u0632\u0643");
        // The range 4 to 10 is literal text in both strings, as in tapNewPattern. Neither reads a
        // limit from anywhere, so a different limit means editing both entries.
        final Pair tapFourToTen = VaultUtils.newPair("Tap 4 to 10 tiles in the order you like. Simple shapes are easiest to remember.", "\u0627\u0644\u0645\u0633 \u0645\u0646 4 \u0625\u0644\u0649 10 \u0645\u0631\u0628\u0639\u0627\u062a \u0628\u0627\u0644\u062a\u0631\u062a\u064a\u0628 \u0627\u0644\u0630\u064a \u062a\u0631\u064a\u062f\u0647. \u0627\u0644\u0623\u0634\u0643\u0627\u0644 \u0627\u0644\u0628\u0633\u064a\u0637\u0629 \u0623\u0633\u0647\u0644 \u0641\u064a \u0627\u0644\u062a\u0630\u0643\u0651\u0631.");
        final Pair savedSecretPattern = VaultUtils.newPair("Saved! This is now your secret pattern.", "\u062a\u0645 \u0627\u0644\u062d\u0641\u0638! \u0647\u0630\u0627 \u0647\u0648 \u0631\u0645\u0632\u0643 \u0627\u0644\u0633\u0631\u064a \u0627\u0644\u0622\u0646.");
        final Pair useSuggested = VaultUtils.newPair("Use the suggested one", "\u0627\u0633\u062a\u062e\u062f\u0645 \u0627\u0644\u0631\u0645\u0632 \u0627\u0644\u0645\u0642\u062a\u0631\u062d");
        // The minimum 4 is literal text again. It agrees with the lower bound written in
        // tapFourToTen and tapNewPattern, only because all three strings were typed the same way.
        final Pair atLeastFourTaps = VaultUtils.newPair("Use at least 4 taps", "\u0627\u0633\u062a\u062e\u062f\u0645 4 \u0644\u0645\u0633\u0627\u062a \u0639\u0644\u0649 \u0627\u0644\u0623\u0642\u0644");
        final Pair giveUp = VaultUtils.newPair("Give up", "\u0625\u0646\u0647\u0627\u0621 \u0627\u0644\u062c\u0648\u0644\u0629");
        final Pair important = VaultUtils.newPair("Important", "\u0645\u0647\u0645");
        // Companion to patternShownOnce with a different last sentence. Two keys hold almost the
        // same warning, and each keeps its own second string.
        final Pair onlyTimeShown = VaultUtils.newPair("This is the only time we show your pattern. It won't be shown again, even if you reinstall the game. If you forget it, the private browser can't be opened.", "\u0647\u0630\u0647 \u0647\u064a \u0627\u0644\u0645\u0631\u0629 \u0627\u0644\u0648\u062d\u064a\u062f\u0629 \u0627\u0644\u062a\u064a \u0646\u0639\u0631\u0636 \u0641\u064a\u0647\u0627 \u0631\u0645\u0632\u0643. \u0644\u0646 \u064a\u064f\u0639\u0631\u0636 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649\u060c \u062d\u062a\u0649 \u0644\u0648 \u0623\u0639\u062f\u062a \u062a\u062b\u0628\u064a\u062a \u0627\u0644\u0644\u0639\u0628\u0629. \u0625\u0630\u0627 \u0646\u0633\u064a\u062a\u0647\u060c \u0641\u0644\u0646 \u064a\u0645\u0643\u0646 \u0641\u062a\u062d \u0627\u0644\u0645\u062a\u0635\u0641\u062d \u0627\u0644\u062e\u0627\u0635.");
        final Pair changeLaterFromBrowser = VaultUtils.newPair("To change it later: open the private browser \u2192 menu \u22ee \u2192 Settings \u2192 Change the secret pattern.", "\u0644\u062a\u063a\u064a\u064a\u0631\u0647 \u0644\u0627\u062d\u0642\u064b\u0627: \u0627\u0641\u062a\u062d \u0627\u0644\u0645\u062a\u0635\u0641\u062d \u0627\u0644\u062e\u0627\u0635 \u2190 \u0627\u0644\u0642\u0627\u0626\u0645\u0629 \u22ee \u2190 \u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a \u2190 \u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0631\u0645\u0632 \u0627\u0644\u0633\u0631\u064a.");
        final Pair memorisedPattern = VaultUtils.newPair("I have memorised my pattern", "\u062d\u0641\u0638\u062a \u0631\u0645\u0632\u064a \u062c\u064a\u062f\u064b\u0627");
        final Pair continueLabel = VaultUtils.newPair("Continue", "\u0645\u062a\u0627\u0628\u0639\u0629");
        // A second "Last step" sentence beside lastStepTapPattern. The English differs, so they
        // are separate keys with separate second strings, even though they describe the same step.
        final Pair lastStepUnlock = VaultUtils.newPair("Last step: unlock it for real. Tap your pattern on the board, before pressing Play.", "\u0627\u0644\u062e\u0637\u0648\u0629 \u0627\u0644\u0623\u062e\u064a\u0631\u0629: \u0627\u0641\u062a\u062d\u0647 \u0641\u0639\u0644\u064a\u064b\u0627. \u0627\u0644\u0645\u0633 \u0631\u0645\u0632\u0643 \u0639\u0644\u0649 \u0627\u0644\u0644\u0648\u062d\u0629 \u0642\u0628\u0644 \u0627\u0644\u0636\u063a\u0637 \u0639\u0644\u0649 \u00ab\u0627\u0644\u0639\u0628\u00bb.");
        final Pair showPatternAgain = VaultUtils.newPair("Show my pattern again", "\u0623\u0639\u062f \u0639\u0631\u0636 \u0631\u0645\u0632\u064a");
        final Pair wellDone = VaultUtils.newPair("Well done! Remember it: only you know the way in.", "\u0623\u062d\u0633\u0646\u062a! \u062a\u0630\u0643\u0651\u0631\u0647: \u0623\u0646\u062a \u0648\u062d\u062f\u0643 \u062a\u0639\u0631\u0641 \u0637\u0631\u064a\u0642 \u0627\u0644\u062f\u062e\u0648\u0644.");
        // Placeholder-style prompt with no slot. Like every key, it matches only when the text is
        // identical, including its capital S.
        final Pair searchOrType = VaultUtils.newPair("Search or type a web address", "\u0627\u0628\u062d\u062b \u0623\u0648 \u0627\u0643\u062a\u0628 \u0639\u0646\u0648\u0627\u0646 \u0645\u0648\u0642\u0639");
        final Pair reload = VaultUtils.newPair("Reload", "\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u062a\u062d\u0645\u064a\u0644");
        final Pair back = VaultUtils.newPair("Back", "\u0631\u062c\u0648\u0639");
        final Pair forward = VaultUtils.newPair("Forward", "\u062a\u0642\u062f\u0651\u0645");
        final Pair bookmark = VaultUtils.newPair("Bookmark", "\u0625\u0634\u0627\u0631\u0629 \u0645\u0631\u062c\u0639\u064a\u0629");
        final Pair home = VaultUtils.newPair("Home", "\u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629");
        final Pair tabs = VaultUtils.newPair("Tabs", "\u0639\u0644\u0627\u0645\u0627\u062a \u0627\u0644\u062a\u0628\u0648\u064a\u0628");
        final Pair menu = VaultUtils.newPair("Menu", "\u0627\u0644\u0642\u0627\u0626\u0645\u0629");
        // One %s for a version string. The caller passes the version already as text. It is a
        // different key from versionReady, which has its own sentence around the same kind of
        // value.
        final Pair newVersionAvailable = VaultUtils.newPair("New version %s is available", "\u0627\u0644\u0625\u0635\u062f\u0627\u0631 %s \u0645\u062a\u0648\u0641\u0651\u0631");
        final Pair close = VaultUtils.newPair("Close", "\u0625\u063a\u0644\u0627\u0642");
        final Pair privateNothingLeaves = VaultUtils.newPair("Private \u00b7 nothing leaves this phone", "\u062e\u0627\u0635 \u00b7 \u0644\u0627 \u0634\u064a\u0621 \u064a\u063a\u0627\u062f\u0631 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641");
        final Pair whereTo = VaultUtils.newPair("Where to?", "\u0625\u0644\u0649 \u0623\u064a\u0646\u061f");
        final Pair bookmarksShowHere = VaultUtils.newPair("Your bookmarks will show here.", "\u0633\u062a\u0638\u0647\u0631 \u0625\u0634\u0627\u0631\u0627\u062a\u0643 \u0627\u0644\u0645\u0631\u062c\u0639\u064a\u0629 \u0647\u0646\u0627.");
        final Pair openSiteTapStar = VaultUtils.newPair("Open a site and tap the star to save it.", "\u0627\u0641\u062a\u062d \u0645\u0648\u0642\u0639\u064b\u0627 \u0648\u0627\u0636\u063a\u0637 \u0639\u0644\u0649 \u0627\u0644\u0646\u062c\u0645\u0629 \u0644\u062d\u0641\u0638\u0647.");
        final Pair downloadNotSupported = VaultUtils.newPair("This kind of download is not supported", "\u0647\u0630\u0627 \u0627\u0644\u0646\u0648\u0639 \u0645\u0646 \u0627\u0644\u062a\u0646\u0632\u064a\u0644 \u063a\u064a\u0631 \u0645\u062f\u0639\u0648\u0645");
        final Pair downloading = VaultUtils.newPair("Downloading\u2026", "\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u0646\u0632\u064a\u0644\u2026");
        final Pair downloadedWith = VaultUtils.newPair("Downloaded: %s", "\u062a\u0645 \u0627\u0644\u062a\u0646\u0632\u064a\u0644: %s");
        final Pair downloadFailed = VaultUtils.newPair("Download failed", "\u0641\u0634\u0644 \u0627\u0644\u062a\u0646\u0632\u064a\u0644");
        final Pair downloads = VaultUtils.newPair("Downloads", "\u0627\u0644\u062a\u0646\u0632\u064a\u0644\u0627\u062a");
        final Pair deleteItemQuestion = VaultUtils.newPair("Delete %s?", "\u062d\u0630\u0641 %s\u061f");
        final Pair delete = VaultUtils.newPair("Delete", "\u062d\u0630\u0641");
        final Pair noDownloads = VaultUtils.newPair("No downloads yet.", "\u0644\u0627 \u062a\u0648\u062c\u062f \u062a\u0646\u0632\u064a\u0644\u0627\u062a \u0628\u0639\u062f.");
        final Pair downloadsEncrypted = VaultUtils.newPair("Files you download are encrypted and only visible here.", "\u0645\u0644\u0641\u0627\u062a\u0643 \u0645\u0634\u0641\u0651\u0631\u0629 \u0648\u0644\u0627 \u062a\u0638\u0647\u0631 \u0625\u0644\u0627 \u0647\u0646\u0627.");
        final Pair fileNotOpened = VaultUtils.newPair("This file could not be opened", "\u062a\u0639\u0630\u0651\u0631 \u0641\u062a\u062d \u0647\u0630\u0627 \u0627\u0644\u0645\u0644\u0641");
        final Pair openWith = VaultUtils.newPair("Open with", "\u0641\u062a\u062d \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645");
        final Pair noAppForFile = VaultUtils.newPair("No app can open this file", "\u0644\u0627 \u064a\u0648\u062c\u062f \u062a\u0637\u0628\u064a\u0642 \u064a\u0645\u0643\u0646\u0647 \u0641\u062a\u062d \u0647\u0630\u0627 \u0627\u0644\u0645\u0644\u0641");
        final Pair noFilePicker = VaultUtils.newPair("No app on this phone can choose a file", "\u0644\u0627 \u064a\u0648\u062c\u062f \u062a\u0637\u0628\u064a\u0642 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641 \u0644\u0627\u062e\u062a\u064a\u0627\u0631 \u0645\u0644\u0641");
        // Question form paired with savePasswordQuestion. The two are separate keys, so a screen
        // that asks about updating must use this exact text.
        final Pair updateSavedPasswordQuestion = VaultUtils.newPair("Update saved password?", "\u062a\u062d\u062f\u064a\u062b \u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631 \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629\u061f");
        final Pair savePasswordQuestion = VaultUtils.newPair("Save password?", "\u062d\u0641\u0638 \u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631\u061f");
        // The parentheses are part of the key and of the second string, as in none. A lookup
        // without them finds nothing.
        final Pair noUsername = VaultUtils.newPair("(no username)", "(\u0628\u062f\u0648\u0646 \u0627\u0633\u0645 \u0645\u0633\u062a\u062e\u062f\u0645)");
        final Pair encryptedOnPhoneOnly = VaultUtils.newPair("Encrypted and kept only on this phone.", "\u0645\u0634\u0641\u0651\u0631\u0629 \u0648\u0645\u062d\u0641\u0648\u0638\u0629 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641 \u0641\u0642\u0637.");
        final Pair update = VaultUtils.newPair("Update", "\u062a\u062d\u062f\u064a\u062b");
        final Pair savePassword = VaultUtils.newPair("Save password", "\u062d\u0641\u0638");
        final Pair deletePasswordQuestion = VaultUtils.newPair("Delete the password for %s?", "\u062d\u0630\u0641 \u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631 %s\u061f");
        final Pair noSavedPasswords = VaultUtils.newPair("No saved passwords yet.\nLog in to a site and tap Save password.", "\u0644\u0627 \u062a\u0648\u062c\u062f \u0643\u0644\u0645\u0627\u062a \u0645\u0631\u0648\u0631 \u0645\u062d\u0641\u0648\u0638\u0629.\n\u0633\u062c\u0651\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0625\u0644\u0649 \u0645\u0648\u0642\u0639 \u062b\u0645 \u0627\u0636\u063a\u0637 \u062d\u0641\u0638.");
        // The \n splits an empty-state message into two lines. The second string keeps one \n at
        // the matching place, so both show two lines.
        final Pair addPassword = VaultUtils.newPair("Add password", "\u0625\u0636\u0627\u0641\u0629 \u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631");
        final Pair showPassword = VaultUtils.newPair("Show password", "\u0625\u0638\u0647\u0627\u0631 \u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631");
        final Pair copyUsername = VaultUtils.newPair("Copy username", "\u0646\u0633\u062e \u0627\u0633\u0645 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645");
        final Pair copyPassword = VaultUtils.newPair("Copy password", "\u0646\u0633\u062e \u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631");
        final Pair fillOnPage = VaultUtils.newPair("Fill on this page", "\u062a\u0639\u0628\u0626\u0629 \u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u0635\u0641\u062d\u0629");
        // Two %s slots on two lines split by \n: the username first, the password second. Plain %s
        // filling follows that order in both strings.
        final Pair usernameAndPassword = VaultUtils.newPair("Username: %s\nPassword: %s", "\u0627\u0633\u0645 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645: %s\n\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631: %s");
        final Pair none = VaultUtils.newPair("(none)", "(\u0644\u0627 \u064a\u0648\u062c\u062f)");
        final Pair passwordIsFor = VaultUtils.newPair("This password is for %s", "\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631 \u0647\u0630\u0647 \u062e\u0627\u0635\u0629 \u0628\u0640 %s");
        final Pair removeBookmarkQuestion = VaultUtils.newPair("Remove the bookmark \"%s\"?", "\u0625\u0632\u0627\u0644\u0629 \u0627\u0644\u0625\u0634\u0627\u0631\u0629 \u0627\u0644\u0645\u0631\u062c\u0639\u064a\u0629 \u00ab%s\u00bb\u061f");
        final Pair remove = VaultUtils.newPair("Remove", "\u0625\u0632\u0627\u0644\u0629");
        // Same slot and quoting as removeBookmarkQuestion, but with Delete instead of Remove. Both
        // forms exist as separate keys.
        final Pair deleteBookmarkQuestion = VaultUtils.newPair("Delete the bookmark \"%s\"?", "\u062d\u0630\u0641 \u0627\u0644\u0625\u0634\u0627\u0631\u0629 \u0627\u0644\u0645\u0631\u062c\u0639\u064a\u0629 \u00ab%s\u00bb\u061f");
        final Pair noBookmarks = VaultUtils.newPair("No bookmarks yet.\nOpen a site and tap the star to save it.", "\u0644\u0627 \u062a\u0648\u062c\u062f \u0625\u0634\u0627\u0631\u0627\u062a \u0645\u0631\u062c\u0639\u064a\u0629.\n\u0627\u0641\u062a\u062d \u0645\u0648\u0642\u0639\u064b\u0627 \u0648\u0627\u0636\u063a\u0637 \u0639\u0644\u0649 \u0627\u0644\u0646\u062c\u0645\u0629 \u0644\u062d\u0641\u0638\u0647.");
        final Pair noHistory = VaultUtils.newPair("No history yet.", "\u0644\u0627 \u064a\u0648\u062c\u062f \u0633\u062c\u0644 \u0628\u0639\u062f.");
        // The parenthesised word is literal text naming a place to go, and it is the same word as
        // the settings key. The second string repeats that word inside its own parentheses.
        final Pair historyOff = VaultUtils.newPair("History is switched off (Settings).", "\u0627\u0644\u0633\u062c\u0644 \u0645\u062a\u0648\u0642\u0641 (\u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a).");
        final Pair clearAll = VaultUtils.newPair("Clear all", "\u0645\u0633\u062d \u0627\u0644\u0643\u0644");
        final Pair clear = VaultUtils.newPair("Clear", "\u0645\u0633\u062d");
        // From here on, several second strings write Premium in escapes instead of the plain Latin
        // word kept by earlier entries such as managePremium. A search of second strings for the
        // literal word finds only some of them.
        final Pair premiumActiveBadge = VaultUtils.newPair("Premium \u00b7 active", "\u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u00b7 \u0645\u0641\u0639\u0651\u0644");
        final Pair premiumTrialBadge = VaultUtils.newPair("Premium \u00b7 free trial", "\u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u00b7 \u062a\u062c\u0631\u0628\u0629 \u0645\u062c\u0627\u0646\u064a\u0629");
        final Pair premium = VaultUtils.newPair("Premium", "\u0628\u0631\u064a\u0645\u064a\u0648\u0645");
        final Pair newTab = VaultUtils.newPair("New tab", "\u0639\u0644\u0627\u0645\u0629 \u062a\u0628\u0648\u064a\u0628 \u062c\u062f\u064a\u062f\u0629");
        // Plain heading; bookmark is a separate key for the singular form. Plural and singular are
        // never derived from one another.
        final Pair bookmarks = VaultUtils.newPair("Bookmarks", "\u0627\u0644\u0625\u0634\u0627\u0631\u0627\u062a \u0627\u0644\u0645\u0631\u062c\u0639\u064a\u0629");
        final Pair savedPasswords = VaultUtils.newPair("Saved passwords", "\u0643\u0644\u0645\u0627\u062a \u0627\u0644\u0645\u0631\u0648\u0631");
        final Pair history = VaultUtils.newPair("History", "\u0627\u0644\u0633\u062c\u0644");
        final Pair settings = VaultUtils.newPair("Settings", "\u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a");
        final Pair lockBackToGame = VaultUtils.newPair("Lock \u00b7 back to the game", "\u0642\u0641\u0644 \u00b7 \u0627\u0644\u0639\u0648\u062f\u0629 \u0625\u0644\u0649 \u0627\u0644\u0644\u0639\u0628\u0629");
        final Pair noTabs = VaultUtils.newPair("No tabs.", "\u0644\u0627 \u062a\u0648\u062c\u062f \u0639\u0644\u0627\u0645\u0627\u062a \u062a\u0628\u0648\u064a\u0628.");
        // Shares its second string with active. Lookups by "On" and by "Active" give equal text,
        // while "Off" and "Not active" have different second strings.
        final Pair on = VaultUtils.newPair("On", "\u0645\u0641\u0639\u0651\u0644");
        final Pair off = VaultUtils.newPair("Off", "\u0645\u062a\u0648\u0642\u0641");
        // Fixed label for a setting value. Filling one of the %s settings entries with it is up to
        // the caller; nothing here links them.
        final Pair never = VaultUtils.newPair("Never", "\u0623\u0628\u062f\u064b\u0627");
        // Fixed text for one minute. It cannot come from minutesWith, whose English always says
        // "minutes", so the singular needs this separate key.
        final Pair thirtySeconds = VaultUtils.newPair("30 seconds", "30 \u062b\u0627\u0646\u064a\u0629");
        // One %s for the number of minutes; the unit is literal. Passing 1 here would read "1
        // minutes", which is why oneMinute exists beside it.
        final Pair oneMinute = VaultUtils.newPair("1 minute", "\u062f\u0642\u064a\u0642\u0629 \u0648\u0627\u062d\u062f\u0629");
        final Pair minutesWith = VaultUtils.newPair("%s minutes", "%s \u062f\u0642\u0627\u0626\u0642");
        final Pair changeSecretPattern = VaultUtils.newPair("Change the secret pattern", "\u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0631\u0645\u0632 \u0627\u0644\u0633\u0631\u064a");
        final Pair languageWith = VaultUtils.newPair("Language: %s", "\u0627\u0644\u0644\u063a\u0629: %s");
        final Pair autoLockWith = VaultUtils.newPair("Auto-lock: %s", "\u0627\u0644\u0642\u0641\u0644 \u0627\u0644\u062a\u0644\u0642\u0627\u0626\u064a: %s");
        final Pair searchEngineWith = VaultUtils.newPair("Search engine: %s", "\u0645\u062d\u0631\u0643 \u0627\u0644\u0628\u062d\u062b: %s");
        final Pair saveHistoryWith = VaultUtils.newPair("Save history: %s", "\u062d\u0641\u0638 \u0627\u0644\u0633\u062c\u0644: %s");
        // One %s after a colon, like the other settings lines. The English names tabs and logins,
        // but the second string is shorter. Only the slot count is guaranteed to match, not the
        // detail of the wording.
        final Pair wipeOnLockWith = VaultUtils.newPair("Wipe tabs and logins when locked: %s", "\u0645\u0633\u062d \u0643\u0644 \u0634\u064a\u0621 \u0639\u0646\u062f \u0627\u0644\u0642\u0641\u0644: %s");
        final Pair clearHistory = VaultUtils.newPair("Clear history", "\u0645\u0633\u062d \u0627\u0644\u0633\u062c\u0644");
        final Pair clearCookies = VaultUtils.newPair("Clear cookies and site data", "\u0645\u0633\u062d \u0645\u0644\u0641\u0627\u062a \u062a\u0639\u0631\u064a\u0641 \u0627\u0644\u0627\u0631\u062a\u0628\u0627\u0637 \u0648\u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0645\u0648\u0627\u0642\u0639");
        final Pair clearAllHistoryQuestion = VaultUtils.newPair("Clear all history?", "\u0645\u0633\u062d \u0627\u0644\u0633\u062c\u0644 \u0628\u0627\u0644\u0643\u0627\u0645\u0644\u061f");
        final Pair clearCookiesQuestion = VaultUtils.newPair("Clear all cookies and site data?\nYou will be logged out of every site.", "\u0645\u0633\u062d \u0645\u0644\u0641\u0627\u062a \u062a\u0639\u0631\u064a\u0641 \u0627\u0644\u0627\u0631\u062a\u0628\u0627\u0637 \u0648\u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0645\u0648\u0627\u0642\u0639\u061f\n\u0633\u064a\u062a\u0645 \u062a\u0633\u062c\u064a\u0644 \u062e\u0631\u0648\u062c\u0643 \u0645\u0646 \u0643\u0644 \u0627\u0644\u0645\u0648\u0627\u0642\u0639.");
        final Pair cleared = VaultUtils.newPair("Cleared", "\u062a\u0645 \u0627\u0644\u0645\u0633\u062d");
        // One %s for a tap count. Its second string ends in a different word from the one in
        // zeroTaps. Filling this entry with 0 gives the same English as zeroTaps but not the same
        // second string.
        final Pair tapsWith = VaultUtils.newPair("%s taps", "%s \u0644\u0645\u0633\u0627\u062a");
        // A separate key for a count of zero, with its own wording. A caller that wants this form
        // must look up "0 taps" itself, not fill "%s taps" with 0.
        final Pair zeroTaps = VaultUtils.newPair("0 taps", "0 \u0644\u0645\u0633\u0629");
        final Pair tapAgainToConfirm = VaultUtils.newPair("Tap the same pattern again to confirm.", "\u0627\u0644\u0645\u0633 \u0646\u0641\u0633 \u0627\u0644\u0631\u0645\u0632 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649 \u0644\u0644\u062a\u0623\u0643\u064a\u062f.");
        final Pair saveBookmark = VaultUtils.newPair("Save bookmark", "\u062d\u0641\u0638 \u0627\u0644\u0625\u0634\u0627\u0631\u0629 \u0627\u0644\u0645\u0631\u062c\u0639\u064a\u0629");
        final Pair folder = VaultUtils.newPair("Folder", "\u0627\u0644\u0645\u062c\u0644\u062f");
        final Pair favourites = VaultUtils.newPair("Favourites", "\u0627\u0644\u0645\u0641\u0636\u0644\u0629");
        final Pair bookmarkSaved = VaultUtils.newPair("Bookmark saved", "\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0625\u0634\u0627\u0631\u0629 \u0627\u0644\u0645\u0631\u062c\u0639\u064a\u0629");
        // One of the short confirmations; the past-tense English word is the whole key. No slot,
        // so it is shown unchanged.
        final Pair copied = VaultUtils.newPair("Copied", "\u062a\u0645 \u0627\u0644\u0646\u0633\u062e");
        final Pair openSiteFirst = VaultUtils.newPair("Open a site first", "\u0627\u0641\u062a\u062d \u0645\u0648\u0642\u0639\u064b\u0627 \u0623\u0648\u0644\u0627\u064b");
        final Pair secretPattern = VaultUtils.newPair("Secret pattern", "\u0627\u0644\u0631\u0645\u0632 \u0627\u0644\u0633\u0631\u064a");
        final Pair newPatternSaved = VaultUtils.newPair("New secret pattern saved", "\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0631\u0645\u0632 \u0627\u0644\u0633\u0631\u064a \u0627\u0644\u062c\u062f\u064a\u062f");
        // Range 4 to 10 written as literal digits inside parentheses. It has to agree with
        // tapFourToTen by hand; the two strings share no source.
        final Pair tapNewPattern = VaultUtils.newPair("Tap your new secret pattern on the tiles (4 to 10 taps).", "\u0627\u0644\u0645\u0633 \u0631\u0645\u0632\u0643 \u0627\u0644\u0633\u0631\u064a \u0627\u0644\u062c\u062f\u064a\u062f \u0639\u0644\u0649 \u0627\u0644\u0645\u0631\u0628\u0639\u0627\u062a (\u0645\u0646 4 \u0625\u0644\u0649 10 \u0644\u0645\u0633\u0627\u062a).");
        final Pair save = VaultUtils.newPair("Save", "\u062d\u0641\u0638");
        // Asks for a repeat after a mismatch. It is the counterpart of tapAgainToConfirm, and the
        // two are independent keys.
        final Pair patternsDiffered = VaultUtils.newPair("The two patterns were different. Tap your new pattern again.", "\u0627\u0644\u0631\u0645\u0632\u0627\u0646 \u0645\u062e\u062a\u0644\u0641\u0627\u0646. \u0623\u0639\u062f \u0625\u062f\u062e\u0627\u0644 \u0631\u0645\u0632\u0643 \u0627\u0644\u062c\u062f\u064a\u062f.");
        final Pair next = VaultUtils.newPair("Next", "\u0627\u0644\u062a\u0627\u0644\u064a");
        final Pair music = VaultUtils.newPair("Music", "\u0627\u0644\u0645\u0648\u0633\u064a\u0642\u0649");
        final Pair soundEffects = VaultUtils.newPair("Sound effects", "\u0627\u0644\u0645\u0624\u062b\u0631\u0627\u062a \u0627\u0644\u0635\u0648\u062a\u064a\u0629");
        final Pair language = VaultUtils.newPair("Language", "\u0627\u0644\u0644\u063a\u0629");
        // The 8 is literal, as is the "/ 8" in pairsWith. The \n breaks the intro into two lines
        // in both strings.
        final Pair memoryIntro = VaultUtils.newPair("Find the 8 pairs of glowing shapes.\nTurn two cards at a time.", "\u0627\u0639\u062b\u0631 \u0639\u0644\u0649 \u0627\u0644\u0623\u0632\u0648\u0627\u062c \u0627\u0644\u062b\u0645\u0627\u0646\u064a\u0629 \u0645\u0646 \u0627\u0644\u0623\u0634\u0643\u0627\u0644 \u0627\u0644\u0645\u0636\u064a\u0626\u0629.\n\u0627\u0642\u0644\u0628 \u0628\u0637\u0627\u0642\u062a\u064a\u0646 \u0641\u064a \u0643\u0644 \u0645\u0631\u0629.");
        final Pair dealAndPlay = VaultUtils.newPair("Deal & play", "\u0648\u0632\u0651\u0639 \u0648\u0627\u0644\u0639\u0628");
        // Two spaces between the word and %s are part of the key, as in pairsWith, bestWith and
        // gamesWith. A lookup with a single space would not match.
        final Pair triesWith = VaultUtils.newPair("Tries  %s", "\u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0627\u062a  %s");
        // One %s for the pairs found so far, and a literal total of 8. Two spaces follow the word,
        // as in triesWith.
        final Pair pairsWith = VaultUtils.newPair("Pairs  %s / 8", "\u0627\u0644\u0623\u0632\u0648\u0627\u062c  %s / 8");
        final Pair newBest = VaultUtils.newPair("New best!", "\u0631\u0642\u0645 \u0642\u064a\u0627\u0633\u064a \u062c\u062f\u064a\u062f!");
        final Pair allPairsTitle = VaultUtils.newPair("All pairs!", "\u0643\u0644 \u0627\u0644\u0623\u0632\u0648\u0627\u062c!");
        final Pair allPairsFoundIn = VaultUtils.newPair("All pairs found in %s tries.", "\u0648\u062c\u062f\u062a \u0643\u0644 \u0627\u0644\u0623\u0632\u0648\u0627\u062c \u0641\u064a %s \u0645\u062d\u0627\u0648\u0644\u0629.");
        final Pair playAgain = VaultUtils.newPair("Play again", "\u0627\u0644\u0639\u0628 \u0645\u062c\u062f\u062f\u064b\u0627");
        final Pair bestNone = VaultUtils.newPair("Best  \u2013", "\u0627\u0644\u0623\u0641\u0636\u0644  \u2013");
        final Pair bestWith = VaultUtils.newPair("Best  %s", "\u0627\u0644\u0623\u0641\u0636\u0644  %s");
        final Pair turnTwoCards = VaultUtils.newPair("Turn two cards. Remember where each shape is.", "\u0627\u0642\u0644\u0628 \u0628\u0637\u0627\u0642\u062a\u064a\u0646. \u062a\u0630\u0643\u0651\u0631 \u0645\u0643\u0627\u0646 \u0643\u0644 \u0634\u0643\u0644.");
        final Pair go = VaultUtils.newPair("Go!", "\u0627\u0646\u0637\u0644\u0642!");
        // 1 and 15 are literal digits, and \n splits the line. Both strings keep the digits
        // unescaped.
        final Pair slideIntro = VaultUtils.newPair("Slide the tiles back into order,\nfrom 1 to 15.", "\u062d\u0631\u0651\u0643 \u0627\u0644\u0645\u0631\u0628\u0639\u0627\u062a \u0644\u062a\u0631\u062a\u064a\u0628\u0647\u0627\n\u0645\u0646 1 \u0625\u0644\u0649 15.");
        final Pair shuffleAndPlay = VaultUtils.newPair("Shuffle & play", "\u0627\u062e\u0644\u0637 \u0648\u0627\u0644\u0639\u0628");
        final Pair movesWith = VaultUtils.newPair("Moves  %s", "\u0627\u0644\u062d\u0631\u0643\u0627\u062a  %s");
        final Pair solved = VaultUtils.newPair("Solved!", "\u062a\u0645 \u0627\u0644\u062d\u0644!");
        final Pair solvedInMoves = VaultUtils.newPair("Solved in %s moves \u00b7 %s", "\u062a\u0645 \u0627\u0644\u062d\u0644 \u0641\u064a %s \u062d\u0631\u0643\u0629 \u00b7 %s");
        final Pair tapTileNextToGap = VaultUtils.newPair("Tap a tile next to the gap to slide it.", "\u0627\u0644\u0645\u0633 \u0645\u0631\u0628\u0639\u064b\u0627 \u0628\u062c\u0627\u0646\u0628 \u0627\u0644\u0641\u0631\u0627\u063a \u0644\u062a\u062d\u0631\u064a\u0643\u0647.");
        final Pair levelWith = VaultUtils.newPair("Level %s", "\u0627\u0644\u0645\u0633\u062a\u0648\u0649 %s");
        // The key format shown is literal text repeated in keyNotValid. The second string keeps it
        // unescaped, so both say the same format.
        final Pair keyFormatHint = VaultUtils.newPair("Keys look like GLOW-XXXX-XXXX-XXXX.", "\u0627\u0644\u0645\u0641\u0627\u062a\u064a\u062d \u062a\u0643\u0648\u0646 \u0628\u0627\u0644\u0634\u0643\u0644 GLOW-XXXX-XXXX-XXXX.");
        final Pair noConnectionTryAgain = VaultUtils.newPair("No internet connection. Try again.", "\u0644\u0627 \u064a\u0648\u062c\u062f \u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a. \u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u064b\u0627.");
        final Pair keyDoesNotWork = VaultUtils.newPair("This key does not work.", "\u0647\u0630\u0627 \u0627\u0644\u0645\u0641\u062a\u0627\u062d \u0644\u0627 \u064a\u0639\u0645\u0644.");
        final Pair welcomeToWith = VaultUtils.newPair("Welcome to %s", "\u0645\u0631\u062d\u0628\u064b\u0627 \u0628\u0643 \u0641\u064a %s");
        final Pair realGameIntroShort = VaultUtils.newPair("This is a real game. It also hides a private browser that only you can open, with your own secret pattern.", "\u0647\u0630\u0647 \u0644\u0639\u0628\u0629 \u062d\u0642\u064a\u0642\u064a\u0629. \u0648\u0647\u064a \u062a\u062e\u0641\u064a \u0623\u064a\u0636\u064b\u0627 \u0645\u062a\u0635\u0641\u062d\u064b\u0627 \u062e\u0627\u0635\u064b\u0627 \u0644\u0627 \u064a\u0641\u062a\u062d\u0647 \u0623\u062d\u062f \u063a\u064a\u0631\u0643\u060c \u0628\u0631\u0645\u0632\u0643 \u0627\u0644\u0633\u0631\u064a \u0627\u0644\u062e\u0627\u0635.");
        final Pair showMySecret = VaultUtils.newPair("Show me my secret", "\u0623\u0631\u0646\u064a \u0631\u0645\u0632\u064a \u0627\u0644\u0633\u0631\u064a");
        final Pair yourSecretPattern = VaultUtils.newPair("Your secret pattern", "\u0631\u0645\u0632\u0643 \u0627\u0644\u0633\u0631\u064a");
        final Pair beforePlayTapTiles = VaultUtils.newPair("Before you press Play, tap these %s tiles in this order. Nobody else has the same pattern.", "\u0642\u0628\u0644 \u0627\u0644\u0636\u063a\u0637 \u0639\u0644\u0649 \u00ab\u0627\u0644\u0639\u0628\u00bb\u060c \u0627\u0644\u0645\u0633 \u0647\u0630\u0647 \u0627\u0644\u0645\u0631\u0628\u0639\u0627\u062a \u0627\u0644\u0640 %s \u0628\u0647\u0630\u0627 \u0627\u0644\u062a\u0631\u062a\u064a\u0628. \u0644\u0627 \u0623\u062d\u062f \u063a\u064a\u0631\u0643 \u064a\u0645\u0644\u0643 \u0646\u0641\u0633 \u0627\u0644\u0631\u0645\u0632.");
        final Pair readyToTry = VaultUtils.newPair("I'm ready, let me try", "\u0623\u0646\u0627 \u062c\u0627\u0647\u0632\u060c \u062f\u0639\u0646\u064a \u0623\u062c\u0631\u0651\u0628");
        final Pair nowYouTry = VaultUtils.newPair("Now you try", "\u062f\u0648\u0631\u0643 \u0627\u0644\u0622\u0646");
        final Pair tapPatternOnTiles = VaultUtils.newPair("Tap your pattern on the tiles.", "\u0627\u0644\u0645\u0633 \u0631\u0645\u0632\u0643 \u0639\u0644\u0649 \u0627\u0644\u0645\u0631\u0628\u0639\u0627\u062a.");
        final Pair notQuiteTryAgain = VaultUtils.newPair("Not quite. Try again, or watch it once more.", "\u0644\u064a\u0633 \u062a\u0645\u0627\u0645\u064b\u0627. \u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u064b\u0627 \u0623\u0648 \u0634\u0627\u0647\u062f\u0647 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649.");
        final Pair showItAgain = VaultUtils.newPair("Show it again", "\u0623\u0639\u062f \u0627\u0644\u0639\u0631\u0636");
        final Pair perfect = VaultUtils.newPair("Perfect!", "\u0645\u0645\u062a\u0627\u0632!");
        final Pair rememberItTip = VaultUtils.newPair("Remember it: it won't be shown again. You can change it any time in the browser's Settings.\n\nTip: the browser locks itself when you leave the app.", "\u0627\u062d\u0641\u0638\u0647 \u062c\u064a\u062f\u064b\u0627: \u0644\u0646 \u064a\u064f\u0639\u0631\u0636 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649. \u064a\u0645\u0643\u0646\u0643 \u062a\u063a\u064a\u064a\u0631\u0647 \u0641\u064a \u0623\u064a \u0648\u0642\u062a \u0645\u0646 \u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u0645\u062a\u0635\u0641\u062d.\n\n\u0646\u0635\u064a\u062d\u0629: \u064a\u064f\u0642\u0641\u0644 \u0627\u0644\u0645\u062a\u0635\u0641\u062d \u0646\u0641\u0633\u0647 \u0639\u0646\u062f \u0645\u063a\u0627\u062f\u0631\u0629 \u0627\u0644\u062a\u0637\u0628\u064a\u0642.");
        final Pair openPrivateBrowser = VaultUtils.newPair("Open my private browser", "\u0627\u0641\u062a\u062d \u0645\u062a\u0635\u0641\u062d\u064a \u0627\u0644\u062e\u0627\u0635");
        final Pair privateBrowser = VaultUtils.newPair("Private browser", "\u0627\u0644\u0645\u062a\u0635\u0641\u062d \u0627\u0644\u062e\u0627\u0635");
        // Same "%s-day" construction as startingTrial and trialEnded. All three take one value:
        // the length of the trial in days.
        final Pair startingTrial = VaultUtils.newPair("Starting your free %s-day trial\u2026", "\u062c\u0627\u0631\u064d \u0628\u062f\u0621 \u062a\u062c\u0631\u0628\u062a\u0643 \u0627\u0644\u0645\u062c\u0627\u0646\u064a\u0629 \u0644\u0645\u062f\u0629 %s \u0623\u064a\u0627\u0645\u2026");
        final Pair connectToStartTrial = VaultUtils.newPair("Connect to the internet to start your free %s-day trial.", "\u0627\u062a\u0635\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0644\u0628\u062f\u0621 \u062a\u062c\u0631\u0628\u062a\u0643 \u0627\u0644\u0645\u062c\u0627\u0646\u064a\u0629 \u0644\u0645\u062f\u0629 %s \u0623\u064a\u0627\u0645.");
        final Pair signedOut = VaultUtils.newPair("Signed out on this phone", "\u062a\u0645 \u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062e\u0631\u0648\u062c \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641");
        final Pair keyEnteredElsewhere = VaultUtils.newPair("Your Premium key was entered on another phone. Enter it here again to move Premium back.", "\u062a\u0645 \u0625\u062f\u062e\u0627\u0644 \u0645\u0641\u062a\u0627\u062d \u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u0639\u0644\u0649 \u0647\u0627\u062a\u0641 \u0622\u062e\u0631. \u0623\u062f\u062e\u0644\u0647 \u0647\u0646\u0627 \u0645\u062c\u062f\u062f\u064b\u0627 \u0644\u0627\u0633\u062a\u0639\u0627\u062f\u0629 \u0628\u0631\u064a\u0645\u064a\u0648\u0645.");
        final Pair unlockPrivateBrowser = VaultUtils.newPair("Unlock the private browser", "\u0627\u0641\u062a\u062d \u0627\u0644\u0645\u062a\u0635\u0641\u062d \u0627\u0644\u062e\u0627\u0635");
        final Pair trialEnded = VaultUtils.newPair("Your %s-day free trial has ended.", "\u0627\u0646\u062a\u0647\u062a \u062a\u062c\u0631\u0628\u062a\u0643 \u0627\u0644\u0645\u062c\u0627\u0646\u064a\u0629 \u0644\u0645\u062f\u0629 %s \u0623\u064a\u0627\u0645.");
        final Pair tryAgain = VaultUtils.newPair("Try again", "\u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u064b\u0627");
        final Pair haveKey = VaultUtils.newPair("I have a key", "\u0644\u062f\u064a \u0645\u0641\u062a\u0627\u062d");
        final Pair featureTabs = VaultUtils.newPair("Private tabs, bookmarks and history", "\u0639\u0644\u0627\u0645\u0627\u062a \u062a\u0628\u0648\u064a\u0628 \u0648\u0625\u0634\u0627\u0631\u0627\u062a \u0645\u0631\u062c\u0639\u064a\u0629 \u0648\u0633\u062c\u0644 \u062e\u0627\u0635");
        final Pair featureEncrypted = VaultUtils.newPair("Passwords and files encrypted on your phone", "\u0643\u0644\u0645\u0627\u062a \u0645\u0631\u0648\u0631 \u0648\u0645\u0644\u0641\u0627\u062a \u0645\u0634\u0641\u0651\u0631\u0629 \u0639\u0644\u0649 \u0647\u0627\u062a\u0641\u0643");
        // The brand word here is literal text in both strings, not a value. Only keys with %s
        // change at run time.
        final Pair featureOneKey = VaultUtils.newPair("One key for every Glowlab game", "\u0645\u0641\u062a\u0627\u062d \u0648\u0627\u062d\u062f \u0644\u0643\u0644 \u0623\u0644\u0639\u0627\u0628 Glowlab");
        final Pair monthly = VaultUtils.newPair("Monthly", "\u0634\u0647\u0631\u064a");
        // Heading form of phoneIdWith. Both keys stay, so a label and a label-with-value can be
        // shown apart or together.
        final Pair perMonthWith = VaultUtils.newPair("%s / month", "%s / \u0634\u0647\u0631");
        final Pair renewsCancelAnytime = VaultUtils.newPair("Renews automatically \u00b7 cancel anytime", "\u064a\u062a\u062c\u062f\u062f \u062a\u0644\u0642\u0627\u0626\u064a\u064b\u0627 \u00b7 \u064a\u0645\u0643\u0646\u0643 \u0627\u0644\u0625\u0644\u063a\u0627\u0621 \u0641\u064a \u0623\u064a \u0648\u0642\u062a");
        final Pair mostPopular = VaultUtils.newPair("Most popular", "\u0627\u0644\u0623\u0643\u062b\u0631 \u0637\u0644\u0628\u064b\u0627");
        final Pair oneMonth = VaultUtils.newPair("One month", "\u0634\u0647\u0631 \u0648\u0627\u062d\u062f");
        final Pair onceWith = VaultUtils.newPair("%s once", "%s \u0645\u0631\u0629 \u0648\u0627\u062d\u062f\u0629");
        final Pair noRenewalPayAgain = VaultUtils.newPair("No renewal \u00b7 pay again when you like", "\u0628\u062f\u0648\u0646 \u062a\u062c\u062f\u064a\u062f \u00b7 \u0627\u062f\u0641\u0639 \u0645\u062c\u062f\u062f\u064b\u0627 \u0645\u062a\u0649 \u0634\u0626\u062a");
        final Pair continueWith = VaultUtils.newPair("Continue \u00b7 %s", "\u0645\u062a\u0627\u0628\u0639\u0629 \u00b7 %s");
        final Pair securePaymentStripe = VaultUtils.newPair("Secure payment by Stripe \u00b7 Visa, Mastercard and cards like RedotPay", "\u062f\u0641\u0639 \u0622\u0645\u0646 \u0639\u0628\u0631 Stripe \u00b7 \u0641\u064a\u0632\u0627 \u0648\u0645\u0627\u0633\u062a\u0631\u0643\u0627\u0631\u062f \u0648\u0628\u0637\u0627\u0642\u0627\u062a \u0645\u062b\u0644 RedotPay");
        final Pair gift = VaultUtils.newPair("Gift", "\u0647\u062f\u064a\u0629");
        final Pair alreadyPaid = VaultUtils.newPair("Already paid? Check again", "\u062f\u0641\u0639\u062a \u0628\u0627\u0644\u0641\u0639\u0644\u061f \u062a\u062d\u0642\u0651\u0642 \u0645\u062c\u062f\u062f\u064b\u0627");
        final Pair backToGame = VaultUtils.newPair("Back to the game", "\u0627\u0644\u0639\u0648\u062f\u0629 \u0625\u0644\u0649 \u0627\u0644\u0644\u0639\u0628\u0629");
        final Pair phoneId = VaultUtils.newPair("Phone ID", "\u0645\u0639\u0631\u0651\u0641 \u0627\u0644\u0647\u0627\u062a\u0641");
        final Pair phoneIdCopied = VaultUtils.newPair("Phone ID copied", "\u062a\u0645 \u0646\u0633\u062e \u0645\u0639\u0631\u0651\u0641 \u0627\u0644\u0647\u0627\u062a\u0641");
        final Pair checking = VaultUtils.newPair("Checking\u2026", "\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u062d\u0642\u0642\u2026");
        final Pair premiumIsActive = VaultUtils.newPair("Premium is active", "\u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u0645\u0641\u0639\u0651\u0644");
        final Pair noPremiumFound = VaultUtils.newPair("No active Premium found for this phone yet.", "\u0644\u0645 \u064a\u064f\u0639\u062b\u0631 \u0639\u0644\u0649 \u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u0645\u0641\u0639\u0651\u0644 \u0644\u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641 \u0628\u0639\u062f.");
        final Pair welcomePremium = VaultUtils.newPair("Welcome to Premium \u2713", "\u0645\u0631\u062d\u0628\u064b\u0627 \u0628\u0643 \u0641\u064a \u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u2713");
        // Middle dot then "%s / month": one slot for a price, filled the same way as
        // renewsMonthlyWith and monthlyPlanWith.
        final Pair securePayment = VaultUtils.newPair("Secure payment", "\u062f\u0641\u0639 \u0622\u0645\u0646");
        // One slot for a price, followed by a literal "once". Compare oneMonthPlanWith, which has
        // the same structure without the gift wording.
        final Pair premiumKey = VaultUtils.newPair("Premium key", "\u0645\u0641\u062a\u0627\u062d \u0628\u0631\u064a\u0645\u064a\u0648\u0645");
        final Pair enterKey = VaultUtils.newPair("Enter a key", "\u0623\u062f\u062e\u0644 \u0645\u0641\u062a\u0627\u062d\u064b\u0627");
        final Pair keyOnePhone = VaultUtils.newPair("A key works on one phone at a time. If it is active on another phone, that phone will be signed out.", "\u064a\u0639\u0645\u0644 \u0627\u0644\u0645\u0641\u062a\u0627\u062d \u0639\u0644\u0649 \u0647\u0627\u062a\u0641 \u0648\u0627\u062d\u062f \u0641\u064a \u0643\u0644 \u0645\u0631\u0629. \u0625\u0630\u0627 \u0643\u0627\u0646 \u0645\u0641\u0639\u0651\u0644\u064b\u0627 \u0639\u0644\u0649 \u0647\u0627\u062a\u0641 \u0622\u062e\u0631\u060c \u0641\u0633\u064a\u062a\u0645 \u062a\u0633\u062c\u064a\u0644 \u062e\u0631\u0648\u062c \u0630\u0644\u0643 \u0627\u0644\u0647\u0627\u062a\u0641.");
        final Pair activate = VaultUtils.newPair("Activate", "\u062a\u0641\u0639\u064a\u0644");
        final Pair keyActivated = VaultUtils.newPair("Key activated \u2713", "\u062a\u0645 \u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0645\u0641\u062a\u0627\u062d \u2713");
        final Pair keyNotAccepted = VaultUtils.newPair("Key not accepted", "\u0627\u0644\u0645\u0641\u062a\u0627\u062d \u063a\u064a\u0631 \u0645\u0642\u0628\u0648\u0644");
        final Pair ok = VaultUtils.newPair("OK", "\u062d\u0633\u0646\u064b\u0627");
        final Pair cancel = VaultUtils.newPair("Cancel", "\u0625\u0644\u063a\u0627\u0621");
        final Pair giftPremium = VaultUtils.newPair("Gift Premium to a friend", "\u0623\u0647\u062f\u0650 \u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u0644\u0635\u062f\u064a\u0642");
        final Pair giftExplanation = VaultUtils.newPair("You pay, they get a Premium key to enter in any Glowlab game.", "\u0623\u0646\u062a \u062a\u062f\u0641\u0639\u060c \u0648\u0635\u062f\u064a\u0642\u0643 \u064a\u062d\u0635\u0644 \u0639\u0644\u0649 \u0645\u0641\u062a\u0627\u062d \u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u064a\u064f\u062f\u062e\u0644\u0647 \u0641\u064a \u0623\u064a \u0644\u0639\u0628\u0629 \u0645\u0646 Glowlab.");
        final Pair monthlyGiftWith = VaultUtils.newPair("Monthly gift \u00b7 %s / month", "\u0647\u062f\u064a\u0629 \u0634\u0647\u0631\u064a\u0629 \u00b7 %s / \u0634\u0647\u0631");
        final Pair oneMonthGiftWith = VaultUtils.newPair("One month gift \u00b7 %s once", "\u0647\u062f\u064a\u0629 \u0634\u0647\u0631 \u0648\u0627\u062d\u062f \u00b7 %s \u0645\u0631\u0629 \u0648\u0627\u062d\u062f\u0629");
        final Pair giftKeyReady = VaultUtils.newPair("Your gift key is ready", "\u0645\u0641\u062a\u0627\u062d \u0627\u0644\u0647\u062f\u064a\u0629 \u062c\u0627\u0647\u0632");
        // A lower-case "monthly", distinct from the capitalised monthly key. Case matters in
        // lookup, so both entries are needed.
        final Pair monthlyGiftRenews = VaultUtils.newPair("Monthly gift: renews every month until you stop it in My gifts.", "\u0647\u062f\u064a\u0629 \u0634\u0647\u0631\u064a\u0629: \u062a\u062a\u062c\u062f\u062f \u0643\u0644 \u0634\u0647\u0631 \u062d\u062a\u0649 \u062a\u0648\u0642\u0641\u0647\u0627 \u0645\u0646 \u00ab\u0647\u062f\u0627\u064a\u0627\u064a\u00bb.");
        final Pair oneMonthGiftNote = VaultUtils.newPair("One month of Premium, starting when it is entered.", "\u0634\u0647\u0631 \u0645\u0646 \u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u064a\u0628\u062f\u0623 \u0639\u0646\u062f \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u0645\u0641\u062a\u0627\u062d.");
        final Pair sendKeyToFriend = VaultUtils.newPair("Send this key to your friend. They enter it in Premium \u2192 Enter a key.", "\u0623\u0631\u0633\u0644 \u0647\u0630\u0627 \u0627\u0644\u0645\u0641\u062a\u0627\u062d \u0644\u0635\u062f\u064a\u0642\u0643. \u064a\u064f\u062f\u062e\u0644\u0647 \u0641\u064a \u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u2190 \u0623\u062f\u062e\u0644 \u0645\u0641\u062a\u0627\u062d\u064b\u0627.");
        final Pair copyKey = VaultUtils.newPair("Copy key", "\u0646\u0633\u062e \u0627\u0644\u0645\u0641\u062a\u0627\u062d");
        final Pair keyCopied = VaultUtils.newPair("Key copied", "\u062a\u0645 \u0646\u0633\u062e \u0627\u0644\u0645\u0641\u062a\u0627\u062d");
        final Pair share = VaultUtils.newPair("Share", "\u0645\u0634\u0627\u0631\u0643\u0629");
        final Pair giftKeyShareText = VaultUtils.newPair("Your Glowlab Premium key: %s", "\u0645\u0641\u062a\u0627\u062d \u0628\u0631\u064a\u0645\u064a\u0648\u0645 Glowlab \u0627\u0644\u062e\u0627\u0635 \u0628\u0643: %s");
        final Pair done = VaultUtils.newPair("Done", "\u062a\u0645");
        final Pair myGifts = VaultUtils.newPair("My gifts", "\u0647\u062f\u0627\u064a\u0627\u064a");
        final Pair noGifts = VaultUtils.newPair("You haven't bought any gifts yet.", "\u0644\u0645 \u062a\u0634\u062a\u0631\u0650 \u0623\u064a \u0647\u062f\u064a\u0629 \u0628\u0639\u062f.");
        // "day(s)" covers 1 and more in one sentence, so no singular key exists. The slot is the
        // number of days.
        final Pair buyGift = VaultUtils.newPair("Buy a gift", "\u0627\u0634\u062a\u0631\u0650 \u0647\u062f\u064a\u0629");
        // Same "(s)" pattern as daysLeftWith, for hours. Each takes one number.
        final Pair monthlyLower = VaultUtils.newPair("monthly", "\u0634\u0647\u0631\u064a");
        final Pair oneMonthShort = VaultUtils.newPair("1 month", "\u0634\u0647\u0631");
        final Pair used = VaultUtils.newPair("used", "\u0645\u0633\u062a\u062e\u062f\u0645");
        final Pair notUsedYet = VaultUtils.newPair("not used yet", "\u063a\u064a\u0631 \u0645\u0633\u062a\u062e\u062f\u0645 \u0628\u0639\u062f");
        final Pair stopRenewingGift = VaultUtils.newPair("Stop renewing this gift", "\u0625\u064a\u0642\u0627\u0641 \u062a\u062c\u062f\u064a\u062f \u0647\u0630\u0647 \u0627\u0644\u0647\u062f\u064a\u0629");
        final Pair giftWillNotRenew = VaultUtils.newPair("This gift will not renew any more.", "\u0644\u0646 \u062a\u062a\u062c\u062f\u062f \u0647\u0630\u0647 \u0627\u0644\u0647\u062f\u064a\u0629 \u0628\u0639\u062f \u0627\u0644\u0622\u0646.");
        final Pair monthlySubscription = VaultUtils.newPair("Monthly subscription", "\u0627\u0634\u062a\u0631\u0627\u0643 \u0634\u0647\u0631\u064a");
        final Pair activeUntilWith = VaultUtils.newPair("Active until %s", "\u0645\u0641\u0639\u0651\u0644 \u062d\u062a\u0649 %s");
        final Pair renewsAutomatically = VaultUtils.newPair("Renews automatically.", "\u064a\u062a\u062c\u062f\u062f \u062a\u0644\u0642\u0627\u0626\u064a\u064b\u0627.");
        // One %s for an end value, such as a date formatted by the caller. The table does no date
        // formatting itself.
        final Pair freeTrial = VaultUtils.newPair("Free trial", "\u062a\u062c\u0631\u0628\u0629 \u0645\u062c\u0627\u0646\u064a\u0629");
        final Pair daysLeftWith = VaultUtils.newPair("%s day(s) left", "\u0645\u062a\u0628\u0642\u064d %s \u064a\u0648\u0645");
        final Pair hoursLeftWith = VaultUtils.newPair("%s hour(s) left", "\u0645\u062a\u0628\u0642\u064d %s \u0633\u0627\u0639\u0629");
        final Pair noActivePremium = VaultUtils.newPair("No active Premium", "\u0644\u0627 \u064a\u0648\u062c\u062f \u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u0645\u0641\u0639\u0651\u0644");
        final Pair yourKeyWith = VaultUtils.newPair("Your key: %s", "\u0645\u0641\u062a\u0627\u062d\u0643: %s");
        final Pair moveToNewPhone = VaultUtils.newPair("To move Premium to a new phone, enter this key there. This phone will then be signed out.", "\u0644\u0646\u0642\u0644 \u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u0625\u0644\u0649 \u0647\u0627\u062a\u0641 \u062c\u062f\u064a\u062f\u060c \u0623\u062f\u062e\u0644 \u0647\u0630\u0627 \u0627\u0644\u0645\u0641\u062a\u0627\u062d \u0647\u0646\u0627\u0643. \u0633\u064a\u062a\u0645 \u0628\u0639\u062f\u0647\u0627 \u062a\u0633\u062c\u064a\u0644 \u062e\u0631\u0648\u062c \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641.");
        final Pair subscribeWith = VaultUtils.newPair("Subscribe \u00b7 %s", "\u0627\u0634\u062a\u0631\u0643 \u00b7 %s");
        final Pair copyMyKey = VaultUtils.newPair("Copy my key", "\u0646\u0633\u062e \u0645\u0641\u062a\u0627\u062d\u064a");
        final Pair cancelAutoRenew = VaultUtils.newPair("Cancel auto-renew", "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062a\u062c\u062f\u064a\u062f \u0627\u0644\u062a\u0644\u0642\u0627\u0626\u064a");
        final Pair phoneIdWith = VaultUtils.newPair("Phone ID: %s", "\u0645\u0639\u0631\u0651\u0641 \u0627\u0644\u0647\u0627\u062a\u0641: %s");
        final Pair cancelAutoRenewQuestion = VaultUtils.newPair("Cancel auto-renew?", "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062a\u062c\u062f\u064a\u062f \u0627\u0644\u062a\u0644\u0642\u0627\u0626\u064a\u061f");
        final Pair staysActiveUntil = VaultUtils.newPair("Premium stays active until %s, then it stops.", "\u064a\u0628\u0642\u0649 \u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u0645\u0641\u0639\u0651\u0644\u064b\u0627 \u062d\u062a\u0649 %s \u062b\u0645 \u064a\u062a\u0648\u0642\u0641.");
        final Pair autoRenewCancelled = VaultUtils.newPair("Auto-renew cancelled.", "\u062a\u0645 \u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062a\u062c\u062f\u064a\u062f \u0627\u0644\u062a\u0644\u0642\u0627\u0626\u064a.");
        // The \n breaks a headline and a detail, and %s fills a count of levels. gameOver uses the
        // same layout with a different first line.
        final Pair keepIt = VaultUtils.newPair("Keep it", "\u0625\u0628\u0642\u0627\u0624\u0647");
        final Pair subscribe = VaultUtils.newPair("Subscribe", "\u0627\u0634\u062a\u0631\u0643");
        // Two spaces between label and %s, matching triesWith and movesWith.
        final Pair monthlyPlanWith = VaultUtils.newPair("Monthly \u00b7 %s / month", "\u0634\u0647\u0631\u064a \u00b7 %s / \u0634\u0647\u0631");
        // Repeats the key format from keyFormatHint inside a longer sentence. The two sentences
        // are independent; the format is typed in each.
        final Pair oneMonthPlanWith = VaultUtils.newPair("One month \u00b7 %s once", "\u0634\u0647\u0631 \u0648\u0627\u062d\u062f \u00b7 %s \u0645\u0631\u0629 \u0648\u0627\u062d\u062f\u0629");
        final Pair classic = VaultUtils.newPair("Classic", "\u0643\u0644\u0627\u0633\u064a\u0643\u064a");
        final Pair fast = VaultUtils.newPair("Fast", "\u0633\u0631\u064a\u0639");
        final Pair play = VaultUtils.newPair("Play", "\u0627\u0644\u0639\u0628");
        final Pair watchTiles = VaultUtils.newPair("Watch the tiles\u2026", "\u0631\u0627\u0642\u0628 \u0627\u0644\u0645\u0631\u0628\u0639\u0627\u062a\u2026");
        final Pair ready = VaultUtils.newPair("Ready?", "\u062c\u0627\u0647\u0632\u061f");
        final Pair yourTurn = VaultUtils.newPair("Your turn", "\u062f\u0648\u0631\u0643");
        final Pair yourTurnProgress = VaultUtils.newPair("Your turn  \u00b7  %s / %s", "\u062f\u0648\u0631\u0643  \u00b7  %s / %s");
        final Pair newBestScore = VaultUtils.newPair("New best score\nYou completed %s levels", "\u0631\u0642\u0645 \u0642\u064a\u0627\u0633\u064a \u062c\u062f\u064a\u062f\n\u0623\u0643\u0645\u0644\u062a %s \u0645\u0633\u062a\u0648\u064a\u0627\u062a");
        final Pair gameOver = VaultUtils.newPair("Game over\nYou completed %s levels", "\u0627\u0646\u062a\u0647\u062a \u0627\u0644\u0644\u0639\u0628\u0629\n\u0623\u0643\u0645\u0644\u062a %s \u0645\u0633\u062a\u0648\u064a\u0627\u062a");
        final Pair gamesWith = VaultUtils.newPair("Games  %s", "\u0627\u0644\u0623\u0644\u0639\u0627\u0628  %s");
        final Pair keyNotValid = VaultUtils.newPair("This key is not valid. Keys look like GLOW-XXXX-XXXX-XXXX.", "\u0647\u0630\u0627 \u0627\u0644\u0645\u0641\u062a\u0627\u062d \u063a\u064a\u0631 \u0635\u0627\u0644\u062d. \u0627\u0644\u0645\u0641\u0627\u062a\u064a\u062d \u062a\u0643\u0648\u0646 \u0628\u0627\u0644\u0634\u0643\u0644 GLOW-XXXX-XXXX-XXXX.");
        final Pair keyNotFound = VaultUtils.newPair("Key not found. Check the letters and try again.", "\u0644\u0645 \u064a\u064f\u0639\u062b\u0631 \u0639\u0644\u0649 \u0627\u0644\u0645\u0641\u062a\u0627\u062d. \u062a\u062d\u0642\u0651\u0642 \u0645\u0646 \u0627\u0644\u062d\u0631\u0648\u0641 \u0648\u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u064b\u0627.");
        final Pair keyExpired = VaultUtils.newPair("This key has expired.", "\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u0647\u0630\u0627 \u0627\u0644\u0645\u0641\u062a\u0627\u062d.");
        final Pair noSubscription = VaultUtils.newPair("No subscription found on this phone.", "\u0644\u0627 \u064a\u0648\u062c\u062f \u0627\u0634\u062a\u0631\u0627\u0643 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641.");
        final Pair keyDoesNotRenew = VaultUtils.newPair("This key does not renew, nothing to cancel.", "\u0647\u0630\u0627 \u0627\u0644\u0645\u0641\u062a\u0627\u062d \u0644\u0627 \u064a\u062a\u062c\u062f\u062f\u060c \u0644\u0627 \u0634\u064a\u0621 \u0644\u0625\u0644\u063a\u0627\u0626\u0647.");
        final Pair subscriptionOtherPhone = VaultUtils.newPair("This subscription belongs to another phone.", "\u0647\u0630\u0627 \u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643 \u064a\u062e\u0635 \u0647\u0627\u062a\u0641\u064b\u0627 \u0622\u062e\u0631.");
        final Pair serverError = VaultUtils.newPair("Server error, please try again.", "\u062e\u0637\u0623 \u0641\u064a \u0627\u0644\u062e\u0627\u062f\u0645\u060c \u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u064b\u0627.");
        final Pair couldNotCancel = VaultUtils.newPair("Could not cancel.", "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0625\u0644\u063a\u0627\u0621.");
        // Text with no slot. Several fixed error messages follow it; none of them takes a value,
        // so any detail from an error can't appear in them.
        final Pair unknownDevice = VaultUtils.newPair("Unknown device.", "\u062c\u0647\u0627\u0632 \u063a\u064a\u0631 \u0645\u0639\u0631\u0648\u0641.");
        final Pair simonIntro = VaultUtils.newPair("Watch the tiles light up,\nthen tap them in the same order.", "\u0631\u0627\u0642\u0628 \u0627\u0644\u0645\u0631\u0628\u0639\u0627\u062a \u0648\u0647\u064a \u062a\u0636\u064a\u0621\u060c\n\u062b\u0645 \u0627\u0644\u0645\u0633\u0647\u0627 \u0628\u0646\u0641\u0633 \u0627\u0644\u062a\u0631\u062a\u064a\u0628.");
        final Pair subscribeForMe = VaultUtils.newPair("Subscribe for me", "\u0627\u0634\u062a\u0631\u0643 \u0644\u0646\u0641\u0633\u064a");
        final Pair premiumStartsNow = VaultUtils.newPair("Premium starts now on this phone", "\u064a\u0628\u062f\u0623 \u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u0627\u0644\u0622\u0646 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641");
        final Pair getKey = VaultUtils.newPair("Get a key", "\u0627\u062d\u0635\u0644 \u0639\u0644\u0649 \u0645\u0641\u062a\u0627\u062d");
        final Pair activationCodeNote = VaultUtils.newPair("An activation code for you or for someone else", "\u0631\u0645\u0632 \u062a\u0641\u0639\u064a\u0644 \u0644\u0643 \u0623\u0648 \u0644\u0634\u062e\u0635 \u0622\u062e\u0631");
        final Pair keyExplanation = VaultUtils.newPair("A key (activation code) turns on Premium in any Glowlab game, on one phone.", "\u0627\u0644\u0645\u0641\u062a\u0627\u062d (\u0631\u0645\u0632 \u0627\u0644\u062a\u0641\u0639\u064a\u0644) \u064a\u0641\u0639\u0651\u0644 \u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u0641\u064a \u0623\u064a \u0644\u0639\u0628\u0629 \u0645\u0646 Glowlab\u060c \u0639\u0644\u0649 \u0647\u0627\u062a\u0641 \u0648\u0627\u062d\u062f.");
        // Short label; forSomeoneElse and keyForSomeoneElse are separate entries, with no shared
        // fragment reused between them.
        final Pair forMe = VaultUtils.newPair("For me", "\u0644\u064a");
        final Pair forSomeoneElse = VaultUtils.newPair("For someone else", "\u0644\u0634\u062e\u0635 \u0622\u062e\u0631");
        final Pair forMeNote = VaultUtils.newPair("For this phone or another phone of yours, now or later", "\u0644\u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641 \u0623\u0648 \u0644\u0647\u0627\u062a\u0641 \u0622\u062e\u0631 \u0644\u0643\u060c \u0627\u0644\u0622\u0646 \u0623\u0648 \u0644\u0627\u062d\u0642\u064b\u0627");
        final Pair forSomeoneElseNote = VaultUtils.newPair("You pay, they enter the key on their phone", "\u0623\u0646\u062a \u062a\u062f\u0641\u0639\u060c \u0648\u0647\u0648 \u064a\u064f\u062f\u062e\u0644 \u0627\u0644\u0645\u0641\u062a\u0627\u062d \u0641\u064a \u0647\u0627\u062a\u0641\u0647");
        final Pair keyForMe = VaultUtils.newPair("A key for me", "\u0645\u0641\u062a\u0627\u062d \u0644\u064a");
        final Pair keyForSomeoneElse = VaultUtils.newPair("A key for someone else", "\u0645\u0641\u062a\u0627\u062d \u0644\u0634\u062e\u0635 \u0622\u062e\u0631");
        // A middle dot joins a fixed phrase and one %s for a price.
        final Pair oneTimeWith = VaultUtils.newPair("One time \u00b7 %s", "\u0645\u0631\u0629 \u0648\u0627\u062d\u062f\u0629 \u00b7 %s");
        final Pair oneMonthNoRenewal = VaultUtils.newPair("One month \u00b7 no renewal", "\u0634\u0647\u0631 \u0648\u0627\u062d\u062f \u00b7 \u0628\u062f\u0648\u0646 \u062a\u062c\u062f\u064a\u062f");
        final Pair renewsUntilStopped = VaultUtils.newPair("Renews every month until you stop it in My keys", "\u064a\u062a\u062c\u062f\u062f \u0643\u0644 \u0634\u0647\u0631 \u062d\u062a\u0649 \u062a\u0648\u0642\u0641\u0647 \u0645\u0646 \u00ab\u0645\u0641\u0627\u062a\u064a\u062d\u064a\u00bb");
        final Pair oneMonthFromEntry = VaultUtils.newPair("One month, starting when the key is entered", "\u0634\u0647\u0631 \u0648\u0627\u062d\u062f \u064a\u0628\u062f\u0623 \u0639\u0646\u062f \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u0645\u0641\u062a\u0627\u062d");
        final Pair keyReadyToSend = VaultUtils.newPair("Key ready to send", "\u0627\u0644\u0645\u0641\u062a\u0627\u062d \u062c\u0627\u0647\u0632 \u0644\u0644\u0625\u0631\u0633\u0627\u0644");
        final Pair yourKeyReady = VaultUtils.newPair("Your key is ready", "\u0645\u0641\u062a\u0627\u062d\u0643 \u062c\u0627\u0647\u0632");
        final Pair enterKeyHint = VaultUtils.newPair("Enter it in Premium \u2192 Enter a key, on the phone where you want Premium.", "\u0623\u062f\u062e\u0644\u0647 \u0641\u064a \u0628\u0631\u064a\u0645\u064a\u0648\u0645 \u2190 \u0623\u062f\u062e\u0644 \u0645\u0641\u062a\u0627\u062d\u064b\u0627\u060c \u0639\u0644\u0649 \u0627\u0644\u0647\u0627\u062a\u0641 \u0627\u0644\u0630\u064a \u062a\u0631\u064a\u062f \u0641\u064a\u0647 \u0628\u0631\u064a\u0645\u064a\u0648\u0645.");
        final Pair useOnThisPhone = VaultUtils.newPair("Use it on this phone", "\u0627\u0633\u062a\u0639\u0645\u0644\u0647 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641");
        final Pair myKeys = VaultUtils.newPair("My keys", "\u0645\u0641\u0627\u062a\u064a\u062d\u064a");
        final Pair noKeys = VaultUtils.newPair("You haven't bought any keys yet.", "\u0644\u0645 \u062a\u0634\u062a\u0631\u0650 \u0623\u064a \u0645\u0641\u062a\u0627\u062d \u0628\u0639\u062f.");
        final Pair keysYouBought = VaultUtils.newPair("Keys you bought, for you or for someone else.", "\u0627\u0644\u0645\u0641\u0627\u062a\u064a\u062d \u0627\u0644\u062a\u064a \u0627\u0634\u062a\u0631\u064a\u062a\u0647\u0627\u060c \u0644\u0643 \u0623\u0648 \u0644\u0634\u062e\u0635 \u0622\u062e\u0631.");
        final Pair stopRenewingKey = VaultUtils.newPair("Stop renewing this key", "\u0625\u064a\u0642\u0627\u0641 \u062a\u062c\u062f\u064a\u062f \u0647\u0630\u0627 \u0627\u0644\u0645\u0641\u062a\u0627\u062d");
        final Pair stopRenewingKeyQuestion = VaultUtils.newPair("Stop renewing this key?", "\u0625\u064a\u0642\u0627\u0641 \u062a\u062c\u062f\u064a\u062f \u0647\u0630\u0627 \u0627\u0644\u0645\u0641\u062a\u0627\u062d\u061f");
        final Pair staysActiveUntilMonthEnd = VaultUtils.newPair("It stays active until the end of the month already paid, then it stops.", "\u064a\u0628\u0642\u0649 \u0641\u0639\u0651\u0627\u0644\u064b\u0627 \u062d\u062a\u0649 \u0646\u0647\u0627\u064a\u0629 \u0627\u0644\u0634\u0647\u0631 \u0627\u0644\u0645\u062f\u0641\u0648\u0639\u060c \u062b\u0645 \u064a\u062a\u0648\u0642\u0641.");
        final Pair stopRenewing = VaultUtils.newPair("Stop renewing", "\u0625\u064a\u0642\u0627\u0641 \u0627\u0644\u062a\u062c\u062f\u064a\u062f");
        final Pair keyWillNotRenew = VaultUtils.newPair("This key will not renew any more.", "\u0644\u0646 \u064a\u062a\u062c\u062f\u062f \u0647\u0630\u0627 \u0627\u0644\u0645\u0641\u062a\u0627\u062d \u0628\u0639\u062f \u0627\u0644\u0622\u0646.");
        // The length 389 must equal the number of assignments that follow, indices 0 to 388. To
        // add an entry: declare its Pair, raise this size by one and assign the next free index.
        // An index at or past the length throws during class initialization. A length larger than
        // the assignments leaves null slots, and what toMap does with a null element is decided
        // there.
        final Pair[] translationPairs = new Pair[389];
        // This is not a copy: the name refers to the same Pair object as changePatternHint.
        // Storing it at index 14 puts that hint text into the table once. It is unrelated to
        // changeSecretPattern, the "Change the secret pattern" pair stored at index 197.
        final Pair changeSecretPatternCopy = changePatternHint;
        // The array follows the declaration order, one pair per index, each pair exactly once. If
        // two English keys were ever equal, which one remains in the map would depend on how toMap
        // treats repeats. Keeping keys distinct avoids that question.
        translationPairs[0] = filledSavedLogin;
        translationPairs[1] = pickSavedLogin;
        translationPairs[2] = monthOrOncePrice;
        translationPairs[3] = onboardingSteps;
        translationPairs[4] = about;
        translationPairs[5] = active;
        translationPairs[6] = addLogin;
        translationPairs[7] = autoLockNotice;
        translationPairs[8] = autoLockNoticeWithPattern;
        translationPairs[9] = afterTrial;
        translationPairs[10] = afterTrialPrices;
        translationPairs[11] = autoLock;
        translationPairs[12] = autoLockOff;
        translationPairs[13] = automaticCancelAnytime;
        translationPairs[14] = changeSecretPatternCopy;
        translationPairs[15] = editUsername;
        translationPairs[16] = loginsEncryptedNote;
        translationPairs[17] = encryptedOnPhone;
        translationPairs[18] = everythingStaysHere;
        translationPairs[19] = expiresOn;
        translationPairs[20] = followNumbers;
        translationPairs[21] = freeTrialWith;
        translationPairs[22] = goingBackCountdown;
        translationPairs[23] = goodToKnow;
        translationPairs[24] = helpContact;
        translationPairs[25] = howTo;
        translationPairs[26] = keepKeySafe;
        translationPairs[27] = lastStepTapPattern;
        translationPairs[28] = leavingClosesBrowser;
        translationPairs[29] = lockNowHint;
        translationPairs[30] = loginSaved;
        translationPairs[31] = managePremium;
        translationPairs[32] = name;
        translationPairs[33] = neverForSite;
        translationPairs[34] = nextBillingDate;
        translationPairs[35] = noAppForLink;
        translationPairs[36] = noCardForTrial;
        translationPairs[37] = noCardNeeded;
        translationPairs[38] = notActive;
        translationPairs[39] = notNow;
        translationPairs[40] = notQuiteStartAgain;
        translationPairs[41] = okGotIt;
        translationPairs[42] = oneKeyEveryGame;
        translationPairs[43] = onePhoneAtATime;
        translationPairs[44] = password;
        translationPairs[45] = passwordWith;
        translationPairs[46] = phoneMovesThisMonth;
        translationPairs[47] = plan;
        translationPairs[48] = pleaseConnect;
        translationPairs[49] = premiumEndsOn;
        translationPairs[50] = premiumActiveOnPhone;
        translationPairs[51] = price;
        translationPairs[52] = rememberIt;
        translationPairs[53] = renewal;
        translationPairs[54] = saveSiteHint;
        translationPairs[55] = saveLoginQuestion;
        translationPairs[56] = savedInBrowserOnly;
        translationPairs[57] = savedLogins;
        translationPairs[58] = savedLoginsPrivateNote;
        translationPairs[59] = searchEngine;
        translationPairs[60] = seeLoginsHint;
        translationPairs[61] = chatsHiddenHere;
        translationPairs[62] = alwaysHere;
        translationPairs[63] = browser;
        translationPairs[64] = updateRequired;
        translationPairs[65] = versionReady;
        translationPairs[66] = updateNow;
        translationPairs[67] = tapUpdateNow;
        translationPairs[68] = allowInstallHint;
        translationPairs[69] = downloadingWith;
        translationPairs[70] = updateDownloadFailed;
        translationPairs[71] = openingInstaller;
        translationPairs[72] = updateCouldNotStart;
        translationPairs[73] = reinstallHint;
        translationPairs[74] = updateNotInstalled;
        translationPairs[75] = notEnoughSpace;
        translationPairs[76] = telegramHint;
        translationPairs[77] = telegramWipeHint;
        translationPairs[78] = siteExample;
        translationPairs[79] = siteAndPasswordNeeded;
        translationPairs[80] = stepOf;
        translationPairs[81] = tapSameTiles;
        translationPairs[82] = browserClosesOnLeave;
        translationPairs[83] = realGameIntro;
        translationPairs[84] = linkOpensHere;
        translationPairs[85] = changeLaterInBrowser;
        translationPairs[86] = toComeBack;
        translationPairs[87] = trialEnds;
        translationPairs[88] = updateSavedLoginQuestion;
        translationPairs[89] = useSavedLoginQuestion;
        translationPairs[90] = usernameOrEmail;
        translationPairs[91] = patternShownOnce;
        translationPairs[92] = welcomePrivateBrowser;
        translationPairs[93] = trialStarted;
        translationPairs[94] = yourKey;
        translationPairs[95] = yourPrivateBrowser;
        translationPairs[96] = bulletAutoClose;
        translationPairs[97] = bulletFreeDays;
        translationPairs[98] = nextBillingDateWith;
        translationPairs[99] = renewsMonthlyWith;
        translationPairs[100] = premiumEndsOnWith;
        translationPairs[101] = autoRenewOff;
        translationPairs[102] = expiresOnWith;
        translationPairs[103] = saveYourKey;
        translationPairs[104] = keepThisKeySafe;
        translationPairs[105] = useOnAnotherPhone;
        translationPairs[106] = myKeyShareText;
        translationPairs[107] = checkingWithServer;
        translationPairs[108] = noInternet;
        translationPairs[109] = connectToOpenBrowser;
        translationPairs[110] = notOfficialCopy;
        translationPairs[111] = appWasChanged;
        translationPairs[112] = moveLimitReached;
        translationPairs[113] = movesUsedOf;
        translationPairs[114] = phoneMovesUsed;
        translationPairs[115] = chooseOwnPattern;
        translationPairs[116] = chooseYourPattern;
        translationPairs[117] = tapFourToTen;
        translationPairs[118] = savedSecretPattern;
        translationPairs[119] = useSuggested;
        translationPairs[120] = atLeastFourTaps;
        translationPairs[121] = giveUp;
        translationPairs[122] = important;
        translationPairs[123] = onlyTimeShown;
        translationPairs[124] = changeLaterFromBrowser;
        translationPairs[125] = memorisedPattern;
        translationPairs[126] = continueLabel;
        translationPairs[127] = lastStepUnlock;
        translationPairs[128] = showPatternAgain;
        translationPairs[129] = wellDone;
        translationPairs[130] = searchOrType;
        translationPairs[131] = reload;
        translationPairs[132] = back;
        translationPairs[133] = forward;
        translationPairs[134] = bookmark;
        translationPairs[135] = home;
        translationPairs[136] = tabs;
        translationPairs[137] = menu;
        translationPairs[138] = newVersionAvailable;
        translationPairs[139] = close;
        translationPairs[140] = privateNothingLeaves;
        translationPairs[141] = whereTo;
        translationPairs[142] = bookmarksShowHere;
        translationPairs[143] = openSiteTapStar;
        translationPairs[144] = downloadNotSupported;
        translationPairs[145] = downloading;
        translationPairs[146] = downloadedWith;
        translationPairs[147] = downloadFailed;
        translationPairs[148] = downloads;
        translationPairs[149] = deleteItemQuestion;
        translationPairs[150] = delete;
        translationPairs[151] = noDownloads;
        translationPairs[152] = downloadsEncrypted;
        translationPairs[153] = fileNotOpened;
        translationPairs[154] = openWith;
        translationPairs[155] = noAppForFile;
        translationPairs[156] = noFilePicker;
        translationPairs[157] = updateSavedPasswordQuestion;
        translationPairs[158] = savePasswordQuestion;
        translationPairs[159] = noUsername;
        translationPairs[160] = encryptedOnPhoneOnly;
        translationPairs[161] = update;
        translationPairs[162] = savePassword;
        translationPairs[163] = deletePasswordQuestion;
        translationPairs[164] = noSavedPasswords;
        translationPairs[165] = addPassword;
        translationPairs[166] = showPassword;
        translationPairs[167] = copyUsername;
        translationPairs[168] = copyPassword;
        translationPairs[169] = fillOnPage;
        translationPairs[170] = usernameAndPassword;
        translationPairs[171] = none;
        translationPairs[172] = passwordIsFor;
        translationPairs[173] = removeBookmarkQuestion;
        translationPairs[174] = remove;
        translationPairs[175] = deleteBookmarkQuestion;
        translationPairs[176] = noBookmarks;
        translationPairs[177] = noHistory;
        translationPairs[178] = historyOff;
        translationPairs[179] = clearAll;
        translationPairs[180] = clear;
        translationPairs[181] = premiumActiveBadge;
        translationPairs[182] = premiumTrialBadge;
        translationPairs[183] = premium;
        translationPairs[184] = newTab;
        translationPairs[185] = bookmarks;
        translationPairs[186] = savedPasswords;
        translationPairs[187] = history;
        translationPairs[188] = settings;
        translationPairs[189] = lockBackToGame;
        translationPairs[190] = noTabs;
        translationPairs[191] = on;
        translationPairs[192] = off;
        translationPairs[193] = never;
        translationPairs[194] = thirtySeconds;
        translationPairs[195] = oneMinute;
        translationPairs[196] = minutesWith;
        // changeSecretPattern, the short label, goes here; it is not the hint stored at index 14
        // through the alias.
        translationPairs[197] = changeSecretPattern;
        translationPairs[198] = languageWith;
        translationPairs[199] = autoLockWith;
        translationPairs[200] = searchEngineWith;
        translationPairs[201] = saveHistoryWith;
        translationPairs[202] = wipeOnLockWith;
        translationPairs[203] = clearHistory;
        translationPairs[204] = clearCookies;
        translationPairs[205] = clearAllHistoryQuestion;
        translationPairs[206] = clearCookiesQuestion;
        translationPairs[207] = cleared;
        translationPairs[208] = tapsWith;
        translationPairs[209] = zeroTaps;
        translationPairs[210] = tapAgainToConfirm;
        translationPairs[211] = saveBookmark;
        translationPairs[212] = folder;
        translationPairs[213] = favourites;
        translationPairs[214] = bookmarkSaved;
        translationPairs[215] = copied;
        translationPairs[216] = openSiteFirst;
        translationPairs[217] = secretPattern;
        translationPairs[218] = newPatternSaved;
        translationPairs[219] = tapNewPattern;
        translationPairs[220] = save;
        translationPairs[221] = patternsDiffered;
        translationPairs[222] = next;
        translationPairs[223] = music;
        translationPairs[224] = soundEffects;
        translationPairs[225] = language;
        translationPairs[226] = memoryIntro;
        translationPairs[227] = dealAndPlay;
        translationPairs[228] = triesWith;
        translationPairs[229] = pairsWith;
        translationPairs[230] = newBest;
        translationPairs[231] = allPairsTitle;
        translationPairs[232] = allPairsFoundIn;
        translationPairs[233] = playAgain;
        translationPairs[234] = bestNone;
        translationPairs[235] = bestWith;
        translationPairs[236] = turnTwoCards;
        translationPairs[237] = go;
        translationPairs[238] = slideIntro;
        translationPairs[239] = shuffleAndPlay;
        translationPairs[240] = movesWith;
        translationPairs[241] = solved;
        translationPairs[242] = solvedInMoves;
        translationPairs[243] = tapTileNextToGap;
        translationPairs[244] = levelWith;
        translationPairs[245] = keyFormatHint;
        translationPairs[246] = noConnectionTryAgain;
        translationPairs[247] = keyDoesNotWork;
        translationPairs[248] = welcomeToWith;
        translationPairs[249] = realGameIntroShort;
        translationPairs[250] = showMySecret;
        translationPairs[251] = yourSecretPattern;
        translationPairs[252] = beforePlayTapTiles;
        translationPairs[253] = readyToTry;
        translationPairs[254] = nowYouTry;
        translationPairs[255] = tapPatternOnTiles;
        translationPairs[256] = notQuiteTryAgain;
        translationPairs[257] = showItAgain;
        translationPairs[258] = perfect;
        translationPairs[259] = rememberItTip;
        translationPairs[260] = openPrivateBrowser;
        translationPairs[261] = privateBrowser;
        translationPairs[262] = startingTrial;
        translationPairs[263] = connectToStartTrial;
        translationPairs[264] = signedOut;
        translationPairs[265] = keyEnteredElsewhere;
        translationPairs[266] = unlockPrivateBrowser;
        translationPairs[267] = trialEnded;
        translationPairs[268] = tryAgain;
        translationPairs[269] = haveKey;
        translationPairs[270] = featureTabs;
        translationPairs[271] = featureEncrypted;
        translationPairs[272] = featureOneKey;
        translationPairs[273] = monthly;
        translationPairs[274] = perMonthWith;
        translationPairs[275] = renewsCancelAnytime;
        translationPairs[276] = mostPopular;
        translationPairs[277] = oneMonth;
        translationPairs[278] = onceWith;
        translationPairs[279] = noRenewalPayAgain;
        translationPairs[280] = continueWith;
        translationPairs[281] = securePaymentStripe;
        translationPairs[282] = gift;
        translationPairs[283] = alreadyPaid;
        translationPairs[284] = backToGame;
        translationPairs[285] = phoneId;
        translationPairs[286] = phoneIdCopied;
        translationPairs[287] = checking;
        translationPairs[288] = premiumIsActive;
        translationPairs[289] = noPremiumFound;
        translationPairs[290] = welcomePremium;
        translationPairs[291] = securePayment;
        translationPairs[292] = premiumKey;
        translationPairs[293] = enterKey;
        translationPairs[294] = keyOnePhone;
        translationPairs[295] = activate;
        translationPairs[296] = keyActivated;
        translationPairs[297] = keyNotAccepted;
        translationPairs[298] = ok;
        translationPairs[299] = cancel;
        translationPairs[300] = giftPremium;
        translationPairs[301] = giftExplanation;
        translationPairs[302] = monthlyGiftWith;
        translationPairs[303] = oneMonthGiftWith;
        translationPairs[304] = giftKeyReady;
        translationPairs[305] = monthlyGiftRenews;
        translationPairs[306] = oneMonthGiftNote;
        translationPairs[307] = sendKeyToFriend;
        translationPairs[308] = copyKey;
        translationPairs[309] = keyCopied;
        translationPairs[310] = share;
        translationPairs[311] = giftKeyShareText;
        translationPairs[312] = done;
        translationPairs[313] = myGifts;
        translationPairs[314] = noGifts;
        translationPairs[315] = buyGift;
        translationPairs[316] = monthlyLower;
        translationPairs[317] = oneMonthShort;
        translationPairs[318] = used;
        translationPairs[319] = notUsedYet;
        translationPairs[320] = stopRenewingGift;
        translationPairs[321] = giftWillNotRenew;
        translationPairs[322] = monthlySubscription;
        translationPairs[323] = activeUntilWith;
        translationPairs[324] = renewsAutomatically;
        translationPairs[325] = freeTrial;
        translationPairs[326] = daysLeftWith;
        translationPairs[327] = hoursLeftWith;
        translationPairs[328] = noActivePremium;
        translationPairs[329] = yourKeyWith;
        translationPairs[330] = moveToNewPhone;
        translationPairs[331] = subscribeWith;
        translationPairs[332] = copyMyKey;
        translationPairs[333] = cancelAutoRenew;
        translationPairs[334] = phoneIdWith;
        translationPairs[335] = cancelAutoRenewQuestion;
        translationPairs[336] = staysActiveUntil;
        translationPairs[337] = autoRenewCancelled;
        translationPairs[338] = keepIt;
        translationPairs[339] = subscribe;
        translationPairs[340] = monthlyPlanWith;
        translationPairs[341] = oneMonthPlanWith;
        translationPairs[342] = classic;
        translationPairs[343] = fast;
        translationPairs[344] = play;
        translationPairs[345] = watchTiles;
        translationPairs[346] = ready;
        translationPairs[347] = yourTurn;
        translationPairs[348] = yourTurnProgress;
        translationPairs[349] = newBestScore;
        translationPairs[350] = gameOver;
        translationPairs[351] = gamesWith;
        translationPairs[352] = keyNotValid;
        translationPairs[353] = keyNotFound;
        translationPairs[354] = keyExpired;
        translationPairs[355] = noSubscription;
        translationPairs[356] = keyDoesNotRenew;
        translationPairs[357] = subscriptionOtherPhone;
        translationPairs[358] = serverError;
        translationPairs[359] = couldNotCancel;
        translationPairs[360] = unknownDevice;
        translationPairs[361] = simonIntro;
        translationPairs[362] = subscribeForMe;
        translationPairs[363] = premiumStartsNow;
        translationPairs[364] = getKey;
        translationPairs[365] = activationCodeNote;
        translationPairs[366] = keyExplanation;
        translationPairs[367] = forMe;
        translationPairs[368] = forSomeoneElse;
        translationPairs[369] = forMeNote;
        translationPairs[370] = forSomeoneElseNote;
        translationPairs[371] = keyForMe;
        translationPairs[372] = keyForSomeoneElse;
        translationPairs[373] = oneTimeWith;
        translationPairs[374] = oneMonthNoRenewal;
        translationPairs[375] = renewsUntilStopped;
        translationPairs[376] = oneMonthFromEntry;
        translationPairs[377] = keyReadyToSend;
        translationPairs[378] = yourKeyReady;
        translationPairs[379] = enterKeyHint;
        translationPairs[380] = useOnThisPhone;
        translationPairs[381] = myKeys;
        translationPairs[382] = noKeys;
        translationPairs[383] = keysYouBought;
        translationPairs[384] = stopRenewingKey;
        translationPairs[385] = stopRenewingKeyQuestion;
        translationPairs[386] = staysActiveUntilMonthEnd;
        translationPairs[387] = stopRenewing;
        // Index 388 is the last valid slot for an array of 389. Any new assignment needs the size
        // raised first, or class initialization fails here.
        translationPairs[388] = keyWillNotRenew;
        // Last statement of the static block; only after it does the final field hold a value. The
        // whole array goes to CollectionUtils.toMap in one call, so the map is built from all 389
        // pairs at once. Its type, order and mutability are whatever toMap returns.
        moreTranslations = CollectionUtils.toMap(translationPairs);
    }
}
